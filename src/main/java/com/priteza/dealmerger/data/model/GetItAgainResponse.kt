/*
 * Gson model of a response carrying product ID strings plus message, status code and success flag,
 * extending BaseResponse.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class GetItAgainResponse(
    @SerializedName("data") val data: Data? = Data(),
    @SerializedName("message") val message: String? = "success",
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("success") val success: Boolean? = false
): BaseResponse(){
    /**
     * All properties have defaults, so a missing JSON key keeps its default; an explicit JSON null
     * still gives null.
     */
    data class Data(
        @SerializedName("productIds") val productIds: List<String>? = emptyList()
    )
}
