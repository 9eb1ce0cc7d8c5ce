/*
 * Holds quota data; every field is nullable and may be missing.
 */
package com.priteza.model

data class QuotaTypeXX(
    val amount: Int?,
    val currencyId: Int?,
    val currencyName: String?,
    val rolloverEnabled: Boolean?,
    val unitRelation: Int?,
    val unlimited: Boolean?
)
