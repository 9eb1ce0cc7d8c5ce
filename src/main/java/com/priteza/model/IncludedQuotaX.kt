/*
 * Holds an optional QuotaTypeX list that defaults to empty when the constructor omits it.
 */
package com.priteza.model

data class IncludedQuotaX(
    val QuotaType: List<QuotaTypeX>? = emptyList()
)
