/*
 * Holds the data details tab state in a StateFlow that the UI observes and updates through
 * handleUiEvent. Creating the view model starts one collection of the use case. Its loading,
 * success and error emissions each rewrite the loading, data and error fields. UI events only set
 * the navigation and emptiness flags and leave the loaded data untouched.
 */
package com.priteza.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.fragment.event.UiEvent
import com.priteza.fragment.state.DataDetailsUiState
import com.priteza.fragment.usecase.DataDetailsTabUseCase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DataDetailsTabViewmodel @Inject constructor(
    private val dataDetailsTabUseCase: DataDetailsTabUseCase
) : ViewModel() {

    /**
     * Starts from the default state, so loading is already true before the first emission arrives.
     */
    private val _state = MutableStateFlow(DataDetailsUiState())
    val state: StateFlow<DataDetailsUiState> = _state.asStateFlow()

    init {
        getDataDetailsAll()
    }

    fun handleUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
           UiEvent.GoToDeals -> {
                getDealsClick()
            }
            is UiEvent.DataStatus -> {
                // isNotEmpty comes only from this UI event, never from the fetched list.
                _state.update { it.copy(isNotEmpty = uiEvent.isNotEmpty) }
           }
        }
    }

    private fun getDealsClick() {
        _state.update {
            it.copy(
                goToPromoDeals = true
            )
        }
    }

    private fun getDataDetailsAll() {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared, and
            // each view model fetches only once.
            dataDetailsTabUseCase.invoke().collect { resource ->
                when (resource.state) {
                    STATE.LOADING -> {
                        _state.update {
                            it.copy(
                                loading = true,
                                isError = false
                            )
                        }
                    }
                    STATE.SUCCESS -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                dataDetailsModel = resource.data ?: emptyList(),
                                isError = false
                            )
                        }
                    }
                    // On error the previously loaded list is kept, and only the loading and error
                    // flags change.
                    STATE.ERROR -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                isError = true
                            )
                        }
                    }
                }
            }
        }
    }
}
