/*
 * Request body for a credit transfer; every field has a default, so callers override only what
 * differs.
 */
package com.priteza.data.remote.balance_transfer

data class CreditTransferRequestModel(
    val amount: String? = "",
    val language1: String? = "0",
    val language2: String? = "1",
    val msisdn2: String? = "",
    val pin: String? = "",
    val selector: String? = "1",
    val type: String? = "CCTRFREQ",
)
