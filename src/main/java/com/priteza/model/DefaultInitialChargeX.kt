/*
 * Same fields and non-null types as DefaultInitialCharge, but a separate type, so neither can be
 * passed as the other.
 */
package com.priteza.model

data class DefaultInitialChargeX(
    val amount: Int,
    val currencyId: Int,
    val currencyName: String,
    val currencyUnitName: String,
    val relation: Int
)
