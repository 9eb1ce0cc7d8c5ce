/*
 * Drives the balance share change-PIN screen. Input handlers, the continue check, the set-PIN
 * request and navigation all write into one MutableStateFlow, which the screen reads as a
 * read-only StateFlow. Each update uses copy, so only the named fields change. callSetPin first
 * checks that the new and confirm values match, then maps the use case's LOADING, SUCCESS and
 * ERROR results onto loading, success and error flags. The reset methods and clearNavAction lower
 * those flags again.
 */
package com.priteza.mygp.migration.balance_share.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.data.remote.balance_transfer.SetPinRequestModel
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareChangePasswordScreenNavAction
import com.priteza.mygp.migration.balance_share.screens.state.BalanceShareChangePasswordScreenUIState
import com.priteza.state.STATE
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BalanceShareChangePasswordViewModel @Inject constructor(
  private val context: Context,
  val balanceTransferSetPinUseCase: BalanceTransferSetPinUseCase
): ViewModel() {
  private val _balanceShareChangePasswordUiState =
    MutableStateFlow(BalanceShareChangePasswordScreenUIState())
  val balanceShareChangePasswordUiState: StateFlow<BalanceShareChangePasswordScreenUIState> =
    _balanceShareChangePasswordUiState.asStateFlow()
  /**
   * Accepts input of at most six characters; a longer value is ignored and the state stays as it
   * was, so a seventh typed digit is dropped. Each accepted edit also clears oldPinWrongError and
   * confirmPasswordError.
   */
  fun onValueChangedOldPassword(msisdnLocal: String) {
    if (msisdnLocal.length in 0..6){
      _balanceShareChangePasswordUiState.update { state ->
        state.copy(
          oldPassword = msisdnLocal,
          oldPinWrongError = false,
          confirmPasswordError = false
        )
      }
    }
  }

  /**
   * Same six-character limit and error clearing as the old-password handler, applied to
   * newPassword.
   */
  fun onValueChangedNewPassWord(msisdnLocal: String) {
    if (msisdnLocal.length in 0..6){
      _balanceShareChangePasswordUiState.update { state ->
        state.copy(
          newPassword = msisdnLocal,
          oldPinWrongError = false,
          confirmPasswordError = false
        )
      }
    }
  }
  /**
   * True only when old, new and confirm values are all non-empty; a null oldPassword or
   * newPassword counts as empty.
   */
  fun continueButtonEnabled():Boolean{
    return balanceShareChangePasswordUiState.value.newPassword?.isNotEmpty()==true
        && balanceShareChangePasswordUiState.value.confirmPassword.isNotEmpty() && balanceShareChangePasswordUiState.value.oldPassword?.isNotEmpty()==true
  }
  fun onValueChangeConfirmPassword(msisdnLocal: String) {
    if (msisdnLocal.length in 0..6){
      _balanceShareChangePasswordUiState.update { state ->
        state.copy(
          confirmPassword = msisdnLocal,
          oldPinWrongError = false,
          confirmPasswordError = false
        )
      }
    }
  }
  /**
   * Sets the navigation action and lowers both result flags in the same update.
   */
  fun navigateToBalanceShareScreen(){
    _balanceShareChangePasswordUiState.update { state->
      state.copy(
        navAction = BalanceShareChangePasswordScreenNavAction.NavigateToBalanceShare,
        showSuccess = false,
        showError = false

      )

    }
  }
  /**
   * Opens the dialer with tel:121 filled in rather than placing the call. If starting the activity
   * throws, the exception is only logged. It uses the context passed in, not the injected one.
   */
  fun forgotPassword(context: Context) {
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

  fun callSetPin(){
    // A new/confirm mismatch only sets confirmPasswordError and returns before any request is sent.
    if (balanceShareChangePasswordUiState.value.newPassword!=
      balanceShareChangePasswordUiState.value.confirmPassword){
      _balanceShareChangePasswordUiState.update { state ->
        state.copy(

          confirmPasswordError = true
        )

      }
      return
    }

    // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
    viewModelScope.launch {
      balanceTransferSetPinUseCase(
        pinRequest = SetPinRequestModel(
          confirmpin=balanceShareChangePasswordUiState.value.confirmPassword,
          newpin = balanceShareChangePasswordUiState.value.newPassword,
          pin = balanceShareChangePasswordUiState.value.oldPassword,
        )
      ).collect{ resource->
        when(resource.state){
          // Only isLoading changes here; flags from earlier results stay as they were.
          STATE.LOADING -> {
            _balanceShareChangePasswordUiState.update { state->
              state.copy(
                isLoading = true,

              )
            }
          }
          // Ends loading and raises showSuccess with the response message; resetSuccess lowers the
          // flag again.
          STATE.SUCCESS -> {
            _balanceShareChangePasswordUiState.update { state ->
              state.copy(
                showSuccess = true,
                isLoading = false,
                message = resource.data?.message.toString(),
              )
            }
          }
          STATE.ERROR -> {
            // When statusCode is null, stat != "1009" holds, so showError is raised and
            // oldPinWrongError stays false.
            val stat = resource.error?.statusCode
            // Status "1009" sets oldPinWrongError instead of showError, so one response never
            // raises both flags.
            _balanceShareChangePasswordUiState.update { state->
              state.copy(
                isLoading = false,
                errorMessage = resource.error?.description,
                showError = stat!="1009",
                oldPinWrongError = stat=="1009",

              )
            }
          }
        }
      }
    }

  }

  fun clearNavAction() {
    _balanceShareChangePasswordUiState.update { it.copy(navAction = null) }
  }

  /**
   * Clears every error flag, including confirmPasswordError from the mismatch check, but leaves
   * errorMessage in place.
   */
  fun resetShowError() {
    _balanceShareChangePasswordUiState.update { state ->
      state.copy(
        showError = false,
        oldPinWrongError = false,
        confirmPasswordError = false
      )

    }


  }

  fun resetSuccess() {
    _balanceShareChangePasswordUiState.update { state->
      state.copy(
        showSuccess = false
      )

    }


  }

}
