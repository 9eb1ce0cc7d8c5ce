/*
 * Holds the balance-share PIN registration screen's state in one StateFlow, which the screen
 * observes and can change only through this view model's methods. Typed input fills the pin, and
 * the register call turns the use case's loading, success and error emissions into flags in that
 * state. Navigation and the result flags stay set until clearNavAction, resetSuccess or
 * resetShowError clears them. Dialing 121 uses an intent and does not touch the state.
 */
package com.priteza.mygp.migration.balance_share.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priteza.data.remote.balance_transfer.RegisterRequestModel
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareRegisterScreenNavAction
import com.priteza.mygp.migration.balance_share.screens.state.BalanceShareRegisterScreenUIState
import com.priteza.state.STATE
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BalanceShareRegisterViewModel @Inject constructor(
    private val context: Context,
    val balanceTransferRegisterUseCase: BalanceTransferRegisterUseCase
) : ViewModel() {

    /**
     * Private mutable backing flow, so every change goes through the methods below.
     */
    private val _balanceShareRegisterUiState = MutableStateFlow(
        BalanceShareRegisterScreenUIState()
    )
    val balanceShareRegisterUiState: StateFlow<BalanceShareRegisterScreenUIState> = _balanceShareRegisterUiState.asStateFlow()

    fun onValueChanged(msisdnLocal: String) {
        // Input longer than 6 characters is dropped, so the pin never exceeds 6. For example,
        // typing a 7th digit keeps the old 6-digit pin. Length 0 is allowed so the field can be
        // cleared.
        if (msisdnLocal.length in 0..6) {
            _balanceShareRegisterUiState.update {
                it.copy(
                    pin = msisdnLocal
                )
            }
        }
    }

    fun continueButtonEnabled(): Boolean {
        val requiredMsisdnRange = IntRange(4, 6)
        // A null pin gives a null length, which is not in the range, so the result is false.
        // Lengths 4, 5 and 6 return true, while "123" returns false.
        return balanceShareRegisterUiState.value.pin?.length in requiredMsisdnRange
    }

    fun invokeRegisterApi() {
        viewModelScope.launch {
            val pin = balanceShareRegisterUiState.value.pin ?: ""
            // Each state the use case's flow emits is applied in order until the flow completes. A
            // null pin is sent as an empty string.
            balanceTransferRegisterUseCase.invoke(RegisterRequestModel("REGREQ", pin))
                .collect { response ->
                    when (response.state) {
                        STATE.LOADING -> {
                            _balanceShareRegisterUiState.update {
                                it.copy(
                                    isLoading = true
                                )
                            }
                        }

                        // Turns loading off and marks success. A missing response message is
                        // stored as empty text.
                        STATE.SUCCESS -> {
                            _balanceShareRegisterUiState.update {
                                it.copy(
                                    isLoading = false,
                                    message = response.data?.message.orEmpty(),
                                    isSuccess = true
                                )
                            }
                        }

                        STATE.ERROR -> {
                            // Status "704" sets alreadyRegisteredError instead of isError, so exactly one of
                            // them is true. A null status code shows the generic error.
                            val statusCode = response.error?.statusCode

                            // errorMessage stays null when the response carries no error object.
                            _balanceShareRegisterUiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = response.error?.description,
                                    isSuccess = false,
                                    isError = statusCode != "704",
                                    alreadyRegisteredError = statusCode == "704"
                                )
                            }
                        }
                    }
                }
        }
    }


    fun navigateToBalanceShareScreen() {
        // Setting navAction and clearing all three result flags in one update means no success or
        // error state remains once navigation is requested.
        _balanceShareRegisterUiState.update {
            it.copy(
                navAction = BalanceShareRegisterScreenNavAction.NavigateToBalanceShareScreen,
                isSuccess = false,
                isError = false,
                alreadyRegisteredError = false
            )
        }
    }

    fun forgotPassword(context: Context) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:121")
        }
        try {
            context.startActivity(intent)
            Log.d("forgotPassword", "Intent for 121 call initiated")
        } catch (e: Exception) {
            Log.e("forgotPassword", "Failed to initiate call", e)
        }
    }

    /**
     * navAction stays set until this runs, so the screen sees the same action again until it is
     * cleared.
     */
    fun clearNavAction() {
        _balanceShareRegisterUiState.update {
            it.copy(
                navAction = null
            )
        }
    }

    fun resetShowError() {
        // Leaves errorMessage and isSuccess as they are.
        _balanceShareRegisterUiState.update {
            it.copy(
                isError = false,
                alreadyRegisteredError = false // also reset blocked state
            )
        }
    }


    fun resetSuccess() {
        // Leaves the stored message in place.
        _balanceShareRegisterUiState.update {
            it.copy(isSuccess = false)
        }
    }

}
