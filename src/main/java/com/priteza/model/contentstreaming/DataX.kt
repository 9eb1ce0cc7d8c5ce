/*
 * Carries an invoice number and payment URL, both nullable and defaulting empty.
 */
package com.priteza.model.contentstreaming

data class DataX(
    val invoice_no: String? = "",
    val payment_url: String? = ""
)
