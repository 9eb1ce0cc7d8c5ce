/*
 * Carries recharge amount and phone; action and section may be omitted.
 */
package com.priteza.model

data class RechargeRequestModel(
    val amount: String,
    val phone: String,
    val action: String = "",
    val section: String = ""
)
