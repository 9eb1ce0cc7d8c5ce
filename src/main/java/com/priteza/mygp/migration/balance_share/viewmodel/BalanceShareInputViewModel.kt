/*
 * Holds one immutable UI state for the balance-share input screen in a MutableStateFlow and
 * exposes it read-only, so every handler changes the screen by copying that state through update.
 * The screen calls the input handlers as the user types, then calls callCreditTransferApi. That
 * method checks the number, the amount and the locally stored balance before it starts the
 * transfer use case in viewModelScope, and maps the use case's loading, success and error results
 * onto state flags. Flags such as navAction, showSuccess, showError and navigateToMainActivity
 * stay set until the screen calls the matching reset or clear method.
 */
package com.priteza.mygp.migration.balance_share.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priteza.data.remote.balance_transfer.CreditTransferRequestModel
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareInputScreenNavAction
import com.priteza.mygp.migration.balance_share.screens.state.BalanceShareInputScreenUIState
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCase
import com.priteza.util.CommonUtils
import com.priteza.util.FirebaseLogger

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BalanceShareInputViewModel @Inject constructor(
    private val context: Context,
    val creditTransferUseCase: BalanceTransferCreditTransferUseCase
) : ViewModel() {

    private val _balanceShareInputScreenUiState = MutableStateFlow(BalanceShareInputScreenUIState())
    val balanceShareInputScreenUiState: StateFlow<BalanceShareInputScreenUIState> =
        _balanceShareInputScreenUiState.asStateFlow()


    /**
     * Gives true only when the msisdn has 11 to 14 characters and both amount and password are
     * non-empty, so a 10-digit number keeps the button off; the amount range is not checked here
     * but in callCreditTransferApi.
     */
    fun shareNowButtonEnabled(): Boolean {
        return balanceShareInputScreenUiState.value.msisdn.length in 11..14 && balanceShareInputScreenUiState.value.amount.isNotEmpty() && balanceShareInputScreenUiState.value.password.isNotEmpty()

    }

    fun navigateToGetPasswordScreen() {
            _balanceShareInputScreenUiState.update {
                it.copy(
                    navAction = BalanceShareInputScreenNavAction.NavigateToGetPassword
                )
            }

    }

    fun navigateToOtpInputScreen(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                navAction = BalanceShareInputScreenNavAction.NavigateToOtpInputScreen
            )
        }

    }


    /**
     * The checks run in order and only the first failure sets its flag, with no API call. The
     * amount must parse to an integer from 10 to 100 inclusive: a non-numeric amount maps to 0 and
     * fails, "9" and "101" fail, and "+50" would parse as 50, so the contains("+") test rejects
     * it.
     */
    fun callCreditTransferApi(){
        if(CommonUtils.isValidMobileNumber(balanceShareInputScreenUiState.value.msisdn).not()){
            _balanceShareInputScreenUiState.update {
                it.copy(
                    invalidMsisdn = true
                )
            }
        } else if ((balanceShareInputScreenUiState.value.amount.toIntOrNull() ?: 0) < 10 || (balanceShareInputScreenUiState.value.amount.toIntOrNull() ?: 0) >= 101 || balanceShareInputScreenUiState.value.amount.contains("+")) {
            _balanceShareInputScreenUiState.update {
                it.copy(
                    invalidAmount = true
                )
            }
        } else if(balanceShareInputScreenUiState.value.amount.toSafeDouble() > SkiddoStroage.getCurrentBalance().toSafeDouble()) {
            // Reached when the amount is above the stored current balance, for example 50 against
            // 40; an amount equal to the balance passes.
            _balanceShareInputScreenUiState.update {
                it.copy(
                    insufficientAmountAlert = true
                )
            }
        } else {


            val amount = balanceShareInputScreenUiState.value.amount
            val msisdn = balanceShareInputScreenUiState.value.msisdn
            // Amount and msisdn are sent as the strings held in state, and the password is sent as
            // the pin.
            val creditTransferBody = CreditTransferRequestModel(amount =
            amount, msisdn2 = msisdn, pin =balanceShareInputScreenUiState.value.password)

            // Each emission of the use case flow is handled as it arrives, so a loading emission
            // followed by a success or error emission first shows and then clears isLoading.
            viewModelScope.launch {
                creditTransferUseCase.invoke(creditTransferBody).collect {
                    val data = it.data
                    val errorMessage = it.error?.description
                    val errorStatusCode = it?.error?.statusCode
                    when(it.state){

                        STATE.LOADING -> {
                            _balanceShareInputScreenUiState.update {
                                it.copy(
                                    isLoading = true
                                )
                            }
                        }

                        STATE.SUCCESS ->{
                                FirebaseLogger(context).logEvent("balanceshare_success", "balanceshare_success visit", SkiddoStroage.getMsisdn())

                                // The stored balance is lowered on the device from the amount held
                                // in state at the time of success, for example 120 minus 50 is
                                // stored as "70.0" because a Double's toString is used.
                                val balanceAfterTranfer = SkiddoStroage.getCurrentBalance().toSafeDouble() - balanceShareInputScreenUiState.value.amount.toSafeDouble()
                                SkiddoStroage.setCurrentBalance(balanceAfterTranfer.toString())
                                _balanceShareInputScreenUiState.update {
                                    it.copy(
                                        isLoading = false,
                                        showSuccess =true,
                                        successMessage = data?.message
                                    )
                                }

                        }

                        // Status "501" sets insuffientBalance, "1102" sets toMuchSubscriberBalance
                        // and any other code sets showError; the description is stored as
                        // errorMessage in every case.
                        STATE.ERROR -> {
                            _balanceShareInputScreenUiState.update {
                                it.copy(
                                    isLoading = false,
                                    showError = errorStatusCode != "501" && errorStatusCode != "1102",
                                    insuffientBalance = errorStatusCode =="501",
                                    toMuchSubscriberBalance = errorStatusCode =="1102",
                                    errorMessage =errorMessage)}
                        }
                    }

                }
            }

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with 121 filled in and does not place the call; it uses
     * the context passed in, not the injected one, and a failure to start an activity is only
     * logged.
     */
    fun forgotPassword(context: Context) {
        // Create an Intent to dial the number "121"
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:121")  // The number to dial
        }

        // Log the failure if no app can handle the intent
        try {
            context.startActivity(intent)
            Log.d("forgotPassword", "Intent for 121 call initiated")
        } catch (e: Exception) {
            Log.e("forgotPassword", "Failed to initiate call", e)
        }
    }

    /**
     * Call this after the screen has acted on navAction, or the same navigation would be handled
     * again on the next collection.
     */
    fun clearNavAction() {
        _balanceShareInputScreenUiState.update {
            it.copy(
                navAction = null
            )
        }

    }


    fun onValueChanged(msisdnLocal: String) {
        // Input longer than maxCharMsisdn is dropped entirely and the previous value is kept; an
        // accepted edit also clears invalidMsisdn.
        if(msisdnLocal.length <= balanceShareInputScreenUiState.value.maxCharMsisdn){
            _balanceShareInputScreenUiState.update {
                it.copy(
                    invalidMsisdn = false,
                    msisdn = msisdnLocal
                )
            }
        }
    }


    /**
     * No length cap applies here, and every edit clears invalidAmount so the error hides while the
     * user retypes.
     */
    fun onAmountChange(amountLocal:String){
        _balanceShareInputScreenUiState.update {
                it.copy(
                    amount = amountLocal,
                    invalidAmount = false
                )
        }
    }

    fun onPasswordChanged(passwordLocal: String) {
        // The password is capped by the same maxCharMsisdn limit as the phone number.
        if(passwordLocal.length <= balanceShareInputScreenUiState.value.maxCharMsisdn){
            _balanceShareInputScreenUiState.update {
                it.copy(
                    password = passwordLocal
                )
            }
        }
    }

    fun resetInvalidMsisdn(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                invalidMsisdn = false
            )
        }
    }

    fun resetInvalidAmountFlag(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                invalidAmount = false
            )
        }
    }

    /**
     * This also clears insufficientAmountAlert, which is set by the local balance check and not by
     * the API, so a single dismiss hides every error kind.
     */
    fun resetShowError(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                showError = false,
                insuffientBalance = false,
                toMuchSubscriberBalance = false,
                insufficientAmountAlert = false
            )
        }
    }

    fun resetShowSuccess(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                showSuccess = false
            )
        }
    }

     /**
      * Strips dashes, spaces and "+", so "+1 234-567" becomes "1234567". Unlike onValueChanged,
      * this applies no length cap and leaves invalidMsisdn unchanged.
      */
     fun onContactSelected(phoneNumber: String) {
        _balanceShareInputScreenUiState.update {
            it.copy(
                msisdn = phoneNumber.replace("-","").replace(" ","").replace("+","")
            )
        }
    }


    /**
     * Stays true until resetGoToMainActivity is called after the screen has navigated.
     */
    fun goToMainActivity(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                navigateToMainActivity = true
            )
        }
    }

    fun resetGoToMainActivity(){
        _balanceShareInputScreenUiState.update {
            it.copy(
                navigateToMainActivity = false
            )
        }
    }




}
