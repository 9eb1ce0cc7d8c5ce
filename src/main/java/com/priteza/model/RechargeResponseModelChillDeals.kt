/*
 * Holds a recharge reply whose top-up URL is required, while the tokens and loan figures may be
 * null.
 */
package com.priteza.model

data class RechargeResponseModelChillDeals(
	val message: String,
	val status: String,
	val topup_url: String,
	val access_token : String?,
	val refresh_token: String?,
	val has_loan: Int?,
	val loan_amount: Int?,
	val total_recharge_amount: Int?
)
