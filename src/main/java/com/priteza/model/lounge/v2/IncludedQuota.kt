/*
 * Wraps a nullable QuotaType list, which defaults to an empty list when not supplied.
 */
package com.priteza.model.lounge.v2

data class IncludedQuota(

    val QuotaType: List<QuotaType>? = listOf()
)
