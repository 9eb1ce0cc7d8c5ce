/*
 * Recharge result with non-null message, status and topup_url; the tokens and loan figures are
 * nullable.
 */
package com.priteza.model

data class RechargeResponseModel(
    val message: String,
    val status: String,
    val topup_url: String,
    val access_token: String?,
    val refresh_token: String?,
    val has_loan: Int?,
    val loan_amount: Int?,
    val total_recharge_amount: Int?
)
