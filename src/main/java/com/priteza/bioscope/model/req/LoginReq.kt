/*
 * Holds login request fields that Gson writes as snake_case JSON keys.
 */
package com.priteza.bioscope.model.req

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and Gson by default leaves null fields out of its output.
 */
data class LoginReq(
    @SerializedName("authentication_type")
    var authenticationType: String? = null,
    @SerializedName("phone_no")
    var phoneNo: String? = null,
    @SerializedName("phone_no_country_code")
    var phoneNoCountryCode: String? = null,
    @SerializedName("client_type")
    var clientType: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("channel")
    var channel: String? = null
)
