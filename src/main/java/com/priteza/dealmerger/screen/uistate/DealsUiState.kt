/*
 * Sealed set of deals-screen states: loading, an error with a message, success carrying a deal
 * list, or empty.
 */
package com.priteza.dealmerger.screen.uistate

import com.priteza.dealmerger.domain.model.DealDetails

sealed class DealsUiState {
    object Loading : DealsUiState()
    data class Error(val message: String) : DealsUiState()
    data class Success(val deals: List<DealDetails>) : DealsUiState()
    object Empty : DealsUiState()
}
