/*
 * Carries recharge amount, bundle details and bundle_type; all but amount have defaults.
 */
package com.priteza.model

data class RechargeRequestModelForSingleChillDealsApiWithBundleType(
    val amount: String,
    val bundle_code: String = "",
    val bundle_title: String = "",
    val bundle_volume: String = "",
    val section: String = "",
    val bundle_type: String = ""
)
