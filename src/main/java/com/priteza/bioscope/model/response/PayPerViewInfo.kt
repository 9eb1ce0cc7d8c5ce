/*
 * Holds pay-per-view pricing that Gson maps from JSON keys; every field is nullable and starts as
 * null.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class PayPerViewInfo(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("standardPrice")
    var standardPrice: Int? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("pricing")
    var pricing: String? = null,
    @SerializedName("bundleTag")
    var bundleTag: Boolean? = null
)
