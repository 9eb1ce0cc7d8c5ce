/*
 * Holds the token fields of an auth response as nullable values that default to an empty string or
 * zero, on top of BaseResponse.
 */
package com.priteza.data.remote.login

import com.priteza.data.remote.usagehistory.BaseResponse

data class AuthCodeResponse(
    val access_token: String? = "",
    val expire_at: Int? = 0,
    val id: Int? = 0,
    val is_primary: Int? = 0,
    val msisdn: String? = "",
    val ng: Int? = 0,
    val refresh_token: String? = "",
    val token: String? = ""
): BaseResponse()
