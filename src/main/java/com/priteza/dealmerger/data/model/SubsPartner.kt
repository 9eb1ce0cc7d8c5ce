/*
 * Gson models for a subscription partner list: the response's data array maps to SubsPartner
 * items, and each field is nullable and null when absent.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * A streaming partner that a subscription deal gives access to.
 */
data class SubsPartner(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("icon") val icon: String? = null
)

data class SubsPartnerResponse(
    @SerializedName("data") val data: List<SubsPartner>? = null
)
