package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * The partner subscription a deal comes with: the text its card shows and what it gives access to.
 */
data class Subscription(
    @SerializedName("cardText") var cardText: String? = null,
    @SerializedName("accessTo") var accessTo: String? = null,
)
