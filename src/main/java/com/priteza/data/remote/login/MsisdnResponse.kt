/*
 * Maps the JSON key msisdn to a nullable string that defaults to null.
 */
package com.priteza.data.remote.login

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class MsisdnResponse(
    @SerializedName("msisdn")
    val msisdn: String? = null
): BaseResponse()
