/*
 * Gson reply model that adds a list of product ids to the base response.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class LastUsedPackResponseNew(
    @SerializedName("data") val data: Data? = Data()
) : BaseResponse() {

    data class Data(
        @SerializedName("productIds") val productIds: List<String>? = emptyList()
    )
}
