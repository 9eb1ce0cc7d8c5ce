/*
 * Wraps a non-null list of QuotaType entries in one field.
 */
package com.priteza.model

data class IncludedQuota(
    val QuotaType: List<QuotaType>
)
