/*
 * Carries a recharge amount plus bundle details; only amount must be supplied.
 */
package com.priteza.model

data class RechargeRequestModelForSingleChillDealsApi(
    val amount: String,
    val bundle_code: String = "",
    val bundle_title: String = "",
    val bundle_volume: String = "",
    val section: String = ""
)
