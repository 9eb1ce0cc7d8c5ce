/*
 * Gson envelope with the same success, message and status code fields, whose "data" key holds a
 * single string.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * Every field defaults to null when it is not set.
 */
data class EmptyStateResponse (
    @SerializedName("success") var success : Boolean? = null,
    @SerializedName("message") var message : String? = null,
    @SerializedName("statusCode") var statusCode : Int? = null,
    @SerializedName("data") var data: String? = null

) : BaseResponse()
