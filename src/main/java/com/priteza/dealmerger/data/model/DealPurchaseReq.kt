/*
 * Gson-mapped purchase request carrying a product id, a deal type and four boolean flags, each
 * under its own JSON key.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the no-argument constructor yields empty strings and false flags.
 */
data class DealPurchaseReq (
    @SerializedName("productId") var productId : String = "",
    @SerializedName("hasSubscription") var hasSubscription : Boolean = false,
    @SerializedName("isAutoRenew") var isAutoRenew : Boolean = false,
    @SerializedName("hasReward") var hasReward : Boolean = false,
    @SerializedName("hasCashback") var hasCashback : Boolean = false,
    @SerializedName("dealType") var dealType : String = "",

)
