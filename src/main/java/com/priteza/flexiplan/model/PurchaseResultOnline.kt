/*
 * Carries an online purchase response: error info, status, message, top-up link, loan and recharge
 * amounts, and access and refresh tokens, read from snake_case keys. Only error has no
 * SerializedName annotation.
 */
package com.priteza.flexiplan.model

import com.google.gson.annotations.SerializedName

data class PurchaseResultOnline(
    var error: Error.ErrorInfo? = null,
    @SerializedName("topup_url")
    var topupUrl: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("has_loan")
    var hasLoan: Int? = null,
    @SerializedName("loan_amount")
    var loanAmount: Int? = null,
    @SerializedName("total_recharge_amount")
    var totalRechargeAmount: Int? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null
)
