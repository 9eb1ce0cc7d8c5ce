/*
 * Recharge request with a required amount; the bundle, campaign and section fields default to
 * empty strings.
 */
package com.priteza.model

data class RechargeRequestModelWithCampainCodeForSingleChillDealsApi(
    val amount: String,
    val bundle_code: String = "",
    val bundle_title: String = "",
    val bundle_volume: String = "",
    val campaignCode: String = "",
    val section: String = ""
)
