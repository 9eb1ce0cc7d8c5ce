/*
 * Describes one quota type with every numeric and flag value required.
 */
package com.priteza.model

data class QuotaType(
    val amount: Int,
    val currencyId: Int,
    val currencyName: String,
    val rolloverEnabled: Boolean,
    val unitRelation: Int,
    val unlimited: Boolean
)
