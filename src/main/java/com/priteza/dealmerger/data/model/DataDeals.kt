/*
 * Maps one deal record from JSON through Gson, binding each property to the key named in its
 * SerializedName. Volume, validity, price, data, minute and sms arrive as strings, so any
 * arithmetic on them needs parsing first, while the flags and limits stay nullable.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * Gson to call. A key missing from the JSON therefore leaves null, or a freshly built object for
 * cashback, reward and subscription.
 */
data class DataDeals(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("dealType") var dealType: String? = null,
    @SerializedName("volume") var volume: String? = null,
    @SerializedName("validity") var validity: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("data") var data: String? = null,
    @SerializedName("minute") var minute: String? = null,
    @SerializedName("sms") var sms: String? = null,
    @SerializedName("isVisible") var isVisible: Boolean? = null,
    @SerializedName("displayPrice") var displayPrice: String? = null,
    @SerializedName("hasGiftReward") var hasGiftReward: Boolean? = null,
    @SerializedName("hasSubscription") var hasSubscription: Boolean? = null,
    @SerializedName("autoRenew") var autoRenew: Boolean? = null,
    @SerializedName("hasCashback") var hasCashback: Boolean? = null,
    @SerializedName("totalOptinLimit") var totalOptinLimit: Long? = null,
    @SerializedName("individualOptinLimit") var individualOptinLimit: Int? = null,
    @SerializedName("cashback") var cashback: Cashback? = Cashback(),
    @SerializedName("reward") var reward: Reward? = Reward(),
    @SerializedName("subscription") var subscription: Subscription? = Subscription(),
)
