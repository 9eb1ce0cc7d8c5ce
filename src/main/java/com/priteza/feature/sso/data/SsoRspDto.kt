/*
 * Holds the SSO URL reply; every field is nullable with a null default, so a missing key leaves
 * null, and SerializedName maps the snake_case JSON keys for Gson.
 */
package com.priteza.feature.sso.data

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SsoRspDto(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("expiry_time") val expiryTime: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
)
