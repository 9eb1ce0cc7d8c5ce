/*
 * Pairs an AccountSummary with a list of Interest entries; both default to null.
 */
package com.priteza.model.getaccountsummary

data class Data(
    val account_summary: AccountSummary? = null,
    val inerests : List<Interest>? = null,
)
