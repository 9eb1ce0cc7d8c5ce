/*
 * Nullable counterpart of DefaultInitialChargeX: every field accepts null, so readers must handle
 * missing amounts or currencies.
 */
package com.priteza.model

data class DefaultInitialChargeXX(
    val amount: Int?,
    val currencyId: Int?,
    val currencyName: String?,
    val currencyUnitName: String?,
    val relation: Int?
)
