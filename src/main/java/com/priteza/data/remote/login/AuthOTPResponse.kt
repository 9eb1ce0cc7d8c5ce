/*
 * Carries the same eight nullable fields and defaults as AuthCodeResponse, but as a separate
 * BaseResponse subtype.
 */
package com.priteza.data.remote.login

import com.priteza.data.remote.usagehistory.BaseResponse

data class AuthOTPResponse(
    val access_token: String? = "",
    val expire_at: Int? = 0,
    val id: Int? = 0,
    val is_primary: Int? = 0,
    val msisdn: String? = "",
    val ng: Int? = 0,
    val refresh_token: String? = "",
    val token: String? = ""
): BaseResponse()
