/*
 * Error body shape that both Gson and kotlinx.serialization can read; Gson also accepts
 * "code"/"statusCode" and "message" as alternate keys.
 */
package com.priteza.data.remote.core

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    @SerializedName("status_code", alternate = ["code", "statusCode"]) @SerialName("status_code") val code: Int?,
    @SerializedName(value = "status_message", alternate = ["message"]) @SerialName("status_message") val message: String?
)
