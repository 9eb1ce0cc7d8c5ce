/*
 * Carries the same fields as the single-deals recharge request plus bundle_type; every field
 * except amount defaults to an empty string.
 */
package com.priteza.model

data class RechargeRequestModelWithCampainCodeForSingleChillDealsApiWithBundleType(
    val amount: String,
    val bundle_code: String = "",
    val bundle_title: String = "",
    val bundle_volume: String = "",
    val campaignCode: String = "",
    val section: String = "",
    val bundle_type: String = ""
)
