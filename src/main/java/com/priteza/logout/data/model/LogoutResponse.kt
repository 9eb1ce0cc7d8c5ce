/*
 * Gson-mapped logout reply holding status and message, plus the error field it inherits from
 * BaseResponse.
 */
package com.priteza.logout.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class LogoutResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null
) : BaseResponse()
