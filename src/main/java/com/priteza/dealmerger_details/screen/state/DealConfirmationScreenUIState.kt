/*
 * Immutable deal confirmation screen state, replaced whole through copy on every change.
 */
package com.priteza.dealmerger_details.screen.state

/**
 * Defaults before any load: every has-flag true except hasTimer, nothing loading, isSuccess false.
 */
data class DealConfirmationScreenUIState(
    val navigateToDealsListScreen: Boolean = true,
    val dealId: String? = null,
    val hasPlusSignForSubscription: Boolean = true,
    val hasAutoRenew: Boolean = true,
    val hasSubscription: Boolean = true,
    val hasReward: Boolean = true,
    val hasTimer: Boolean = false,
    val isLoading: Boolean = false,
    val message: String? = null,
    val isSuccess: Boolean? = false,
    val errorMessage: String? = null
)
