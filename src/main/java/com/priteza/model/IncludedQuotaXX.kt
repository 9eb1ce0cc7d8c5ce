/*
 * Holds a nullable QuotaTypeXX list with no default, so every caller must pass it.
 */
package com.priteza.model

data class IncludedQuotaXX(
    val QuotaType: List<QuotaTypeXX>?
)
