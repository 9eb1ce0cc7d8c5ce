/*
 * Describes a quota amount in a named currency, with rollover and unlimited flags that default to
 * false.
 */
package com.priteza.model.lounge.v2

data class QuotaType(
    val amount: Int? = 0,
    val currencyId: Int? = 0,
    val currencyName: String? = "",
    val rolloverEnabled: Boolean? = false,
    val unitRelation: Int? = 0,
    val unlimited: Boolean? = false
)
