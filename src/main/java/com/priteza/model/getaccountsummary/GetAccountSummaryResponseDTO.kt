/*
 * Wraps a Data payload with a message and a status flag; data defaults to null, status to false.
 */
package com.priteza.model.getaccountsummary

data class GetAccountSummaryResponseDTO(
    val data : Data? = null,
    val message : String? = "",
    val status: Boolean? = false
)
