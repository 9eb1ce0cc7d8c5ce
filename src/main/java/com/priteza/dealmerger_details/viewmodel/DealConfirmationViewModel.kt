/*
 * Fetches details for one deal and folds the use case's loading, error and success emissions into
 * a single screen state flow. setDealId stores the id first, so invokeDealDetailsApi can then be
 * called without arguments.
 */
package com.priteza.dealmerger_details.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.dealmerger.domain.usecase.DealMergerDealDetailsUseCase
import com.priteza.dealmerger_details.screen.state.DealConfirmationScreenUIState
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DealConfirmationViewModel @Inject constructor(private val context: Context,
                                                    val dealMergerDealDetailsUseCase: DealMergerDealDetailsUseCase) :
    ViewModel() {
    /**
     * Only this class writes the mutable flow; the screen observes the read-only view below.
     */
    private val _dealConfirmationUIState = MutableStateFlow(DealConfirmationScreenUIState())
    val dealConfirmationUIState = _dealConfirmationUIState.asStateFlow()

    fun setDealId(dealId: String?) {
        _dealConfirmationUIState.update {
            it.copy(dealId = dealId)
        }
    }

    /**
     * Api for fetching deal details
     */
    fun invokeDealDetailsApi(
        dealId: String = dealConfirmationUIState.value.dealId ?: ""
    ) {
        // The default id is read at call time, so a null stored id becomes an empty string. Each
        // call launches its own collection, ended when the ViewModel is cleared.
        viewModelScope.launch {
            dealMergerDealDetailsUseCase.invoke(dealId).collect { resource ->
                when (resource.state) {
                    STATE.LOADING -> {
                        _dealConfirmationUIState.update {
                            it.copy(isLoading = true)
                        }
                    }

                    // Any earlier message is kept; errorMessage is null when the resource carries
                    // no error.
                    STATE.ERROR -> {
                        _dealConfirmationUIState.update {
                            it.copy(
                                isLoading = false,
                                isSuccess = false,
                                errorMessage = resource.error?.description
                            )
                        }
                    }

                    // A missing data message becomes an empty string; an earlier errorMessage
                    // stays set.
                    STATE.SUCCESS -> {
                        _dealConfirmationUIState.update {
                            it.copy(
                                isLoading = false,
                                message = resource.data?.message ?: "",
                                isSuccess = true
                            )
                        }
                    }
                }
            }
        }
    }
}
