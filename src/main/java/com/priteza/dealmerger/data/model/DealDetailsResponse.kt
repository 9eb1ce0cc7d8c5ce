/*
 * Wraps a deal-details JSON reply in a BaseResponse subclass with success, message and statusCode.
 * Its data holds the card and starts as an empty DealCard.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class DealDetailsResponse(

    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("data") var data: DealCard? = DealCard()

) : BaseResponse()
