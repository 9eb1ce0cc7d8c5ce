package com.priteza.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the secret deals calls: the subscriber's number.
 */
data class GetSecretBundleRequestModel(
    @SerializedName("msisdn") val msisdn: String?
)
