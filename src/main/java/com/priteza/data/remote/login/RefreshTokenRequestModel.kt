/*
 * Sends refreshToken under the JSON key refresh_token through the SerializedName annotation.
 */
package com.priteza.data.remote.login

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestModel(
    @SerializedName("refresh_token")
    val refreshToken: String
)
