/*
 * Holds an amount with currency id, names and relation, each defaulted.
 */
package com.priteza.model.lounge.v2

data class Charge(
    val amount: Int? = 0,
    val currencyId: Int? = 0,
    val currencyName: String? = "",
    val currencyUnitName: String? = "",
    val relation: Int? = 0
)
