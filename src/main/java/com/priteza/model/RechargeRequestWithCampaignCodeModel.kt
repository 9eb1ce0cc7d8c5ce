/*
 * Recharge request where amount, phone and a nullable campaignCode have no defaults.
 */
package com.priteza.model

data class RechargeRequestWithCampaignCodeModel(
    val amount: String,
    val phone: String,
    val action: String = "",
    val campaignCode: String?,
    val section: String = ""
)
