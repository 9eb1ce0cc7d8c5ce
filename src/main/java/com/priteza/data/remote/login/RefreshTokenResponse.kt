/*
 * Token refresh reply; every field is nullable with an empty or zero default, and errors come
 * through the inherited error field.
 */
package com.priteza.data.remote.login

import com.priteza.data.remote.usagehistory.BaseResponse

data class RefreshTokenResponse(
    val access_token: String? = "",
    val expire_at: Int? = 0,
    val id: Int? = 0,
    val is_primary: Int? = 0,
    val msisdn: String? = "",
    val ng: Int? = 0,
    val refresh_token: String? = "",
    val token: String? = ""
) : BaseResponse()
