/*
 * Maps the JSON key result to a nullable string that defaults to null.
 */
package com.priteza.data.remote.login

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class OtpResponse(
    @SerializedName("result")
    val result: String? = null
): BaseResponse()
