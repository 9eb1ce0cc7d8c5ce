/*
 * Immutable charge amount with currency id, currency names and an integer relation, all required
 * and non-null.
 */
package com.priteza.model

data class DefaultInitialCharge(
    val amount: Int,
    val currencyId: Int,
    val currencyName: String,
    val currencyUnitName: String,
    val relation: Int
)
