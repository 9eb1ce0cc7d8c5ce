/*
 * Response whose data string and status flag map from the JSON keys data and status, defaulting to
 * empty and false.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class ProductIdResponse(
    @SerializedName("data")
    val data: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
) : BaseResponse()
