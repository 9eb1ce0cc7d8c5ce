/*
 * Gson model for balance-based purchase results, where any JSON key that is missing stays null.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class BalancePurchaseResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("statusCode") var statusCode: Int? = null
)
