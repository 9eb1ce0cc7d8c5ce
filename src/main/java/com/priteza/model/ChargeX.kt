/*
 * Same shape as Charge: non-null amount, currency and relation values, compared structurally.
 */
package com.priteza.model

data class ChargeX(
    val amount: Int,
    val currencyId: Int,
    val currencyName: String,
    val currencyUnitName: String,
    val relation: Int
)
