/*
 * Holds one balance entry as strings, plus a Float progress count.
 */
package com.priteza.model

class BalanceSummaryDetailsModel(
    val moduleType: String,
    val leftBalance: String,
    val expiration: String,
    val totalBalance: String,
    val progressCount: Float,
    val color: String
)
