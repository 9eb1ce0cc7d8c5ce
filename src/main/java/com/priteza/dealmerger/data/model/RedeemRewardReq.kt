/*
 * Redemption request sent as JSON productId and isAutoRenew, with mutable fields defaulting to
 * empty and false.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class RedeemRewardReq(
    @SerializedName("productId")
    var productId: String = "",
    @SerializedName("isAutoRenew")
    var isAutoRenew: Boolean = false
)
