/*
 * Charge-shaped data class in which every property is nullable, so any may be absent.
 */
package com.priteza.model

data class ChargeXX(
    val amount: Int?,
    val currencyId: Int?,
    val currencyName: String?,
    val currencyUnitName: String?,
    val relation: Int?
)
