/*
 * Gson model of one cashback campaign, linked to a deal through dealId, with opt-in limits next to
 * a totalUsed count. Every field is nullable and defaults to null. startTime and endTime stay as
 * raw strings, and this model does not parse or compare them.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class Cashback(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("dealId") var dealId: Int? = null,
    @SerializedName("campaignCode") var campaignCode: String? = null,
    @SerializedName("campaignTitle") var campaignTitle: String? = null,
    @SerializedName("totalOptinLimit") var totalOptinLimit: Int? = null,
    @SerializedName("individualOptinLimit") var individualOptinLimit: Int? = null,
    @SerializedName("totalUsed") var totalUsed: Int? = null,
    @SerializedName("sortOrder") var sortOrder: Int? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null
)
