/*
 * Immutable UI state; every field defaults, with cardType starting as "regular".
 */
package com.priteza.dealmerger.navigation

data class DealMergeMainActivityScreenUIState(
    val productId: String? = null,
    val id: Int? = null,
    val triggeredOnce: Boolean = false,
    val cardType: String? = "regular"
)
