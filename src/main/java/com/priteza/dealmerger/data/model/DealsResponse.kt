/*
 * Gson envelope for deals with a success flag, a message, a status code and the deals payload
 * under the "data" key.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * The status fields default to null, while dealsData starts as an empty DealsData.
 */
data class DealsResponse (
    @SerializedName("success") var success : Boolean? = null,
    @SerializedName("message") var message : String? = null,
    @SerializedName("statusCode") var statusCode : Int? = null,
    @SerializedName("data") var dealsData : DealsData? = DealsData(),
) : BaseResponse()
