/*
 * Carries a single nullable msisdn string, which defaults to empty.
 */
package com.priteza.model.getaccountsummary

data class GetAccountSummaryRequestDTO(
    val msisdn : String? = ""
)
