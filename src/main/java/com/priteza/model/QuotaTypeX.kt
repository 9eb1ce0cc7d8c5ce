/*
 * Like QuotaType, but amount and unitRelation are nullable and default to zero.
 */
package com.priteza.model

data class QuotaTypeX(
    val amount: Int? = 0,
    val currencyId: Int,
    val currencyName: String,
    val rolloverEnabled: Boolean,
    val unitRelation: Int? = 0,
    val unlimited: Boolean
)
