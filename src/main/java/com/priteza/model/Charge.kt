/*
 * Immutable value for one charge amount and its currency; every property is non-null.
 */
package com.priteza.model

data class Charge(
    val amount: Int,
    val currencyId: Int,
    val currencyName: String,
    val currencyUnitName: String,
    val relation: Int
)
