/*
 * Runs a one-time-password check for balance sharing: on creation it asks for a code to be sent to
 * the msisdn held in SkiddoStroage, collects four one-character fields, and posts the joined code
 * to get tokens. All screen state is one immutable value in a StateFlow, and every method changes
 * it with update and copy. A successful code request starts a 29-second countdown and an SMS
 * Retriever receiver. Submitting cancels the countdown first. onCleared unregisters the receiver.
 */
package com.priteza.mygp.migration.balance_share.viewmodel

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.priteza.R
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareOtpScreenNavAction
import com.priteza.mygp.migration.balance_share.screens.state.BalanceShareOtpScreenUIState
import com.priteza.mygp.migration.login.ui.login.screens.state.TimerState
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage
import com.priteza.use_case.login.GetOTPUseCase
import com.priteza.use_case.login.PostOTPUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SmsReceiver

class BalanceShareOtpViewModel @Inject constructor(
    val application: Application,
    val postOTPUseCase: PostOTPUseCase,
    val getOTPUseCase: GetOTPUseCase,
    val context: Context,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through balanceShareOtpUiState.
     */
    private val _balanceShareOtpUiState = MutableStateFlow(BalanceShareOtpScreenUIState())
    val balanceShareOtpUiState: StateFlow<BalanceShareOtpScreenUIState> = _balanceShareOtpUiState.asStateFlow()

    /**
     * Kept so performContinueButtonClick can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null
    /**
     * Kept so a receiver can be unregistered before a new one is registered, and again in
     * onCleared.
     */
    private var smsReceiver: SmsReceiver? = null

    init {
        // Constructing the view model sends a code request at once, using the msisdn in
        // SkiddoStroage rather than the state's msisdn field.
        resendOTPClick()
    }

    fun onValueChangedField1(otpLocal: String) {
        // Keeps only the last character, so typing over "3" to make "37" stores "7", and an empty
        // string clears the field. Unlike fields 2 to 4, no length check is made here.
        val finalOtpValue = otpLocal.lastOrNull()?.toString() ?: ""
        _balanceShareOtpUiState.update { it.copy(otp1 = finalOtpValue, isErrorForOTPField = false) }
    }

    fun onValueChangedField2(otpLocal: String) {
        // Input longer than maxCharOTP is dropped and the field keeps its old value. Otherwise
        // only the last character is kept, as in field 1.
        if (otpLocal.length <= _balanceShareOtpUiState.value.maxCharOTP) {
            val finalOtpValue = otpLocal.lastOrNull()?.toString() ?: ""
            _balanceShareOtpUiState.update { it.copy(otp2 = finalOtpValue, isErrorForOTPField = false) }
        }
    }

    fun onValueChangedField3(otpLocal: String) {
        if (otpLocal.length <= _balanceShareOtpUiState.value.maxCharOTP) {
            val finalOtpValue = otpLocal.lastOrNull()?.toString() ?: ""
            _balanceShareOtpUiState.update { it.copy(otp3 = finalOtpValue, isErrorForOTPField = false) }
        }
    }

    fun onValueChangedField4(otpLocal: String) {
        if (otpLocal.length <= _balanceShareOtpUiState.value.maxCharOTP) {
            val finalOtpValue = otpLocal.lastOrNull()?.toString() ?: ""
            _balanceShareOtpUiState.update { it.copy(otp4 = finalOtpValue, isErrorForOTPField = false) }
        }
    }

    /**
     * Clears isFirstTry, then submits exactly as the manual button does.
     */
    fun autoContinueButtonClickForFirstTry() {
        _balanceShareOtpUiState.update {
            it.copy(
                isFirstTry = false,
            )
        }

        performContinueButtonClick()
    }

    fun performContinueButtonClick() {
        // Stopping the countdown and resetting it makes resend available again before the request
        // starts.
        timer?.cancel()
        resetCounter()

        SkiddoStroage.setMsisdn(SkiddoStroage.getMsisdn())
        // The msisdn comes from storage, not from the state's msisdn set by setMsisdn.
        val msisdn = SkiddoStroage.getMsisdn()
        // If a field is empty the code is shorter than four characters. Only isEnabled guards
        // against this, not this method.
        val code = otpFullString()
        val authRequestModel = PostRequestOTP(code, msisdn)

        viewModelScope.launch {
            // Each emission of the flow is handled by its state, so one submit can pass through
            // LOADING and then SUCCESS or ERROR.
            postOTPUseCase.invoke(authRequestModel).collect {
                when (it.state) {
                    STATE.SUCCESS -> {
                        // Missing tokens are stored as empty strings. Auth is written only for a
                        // non-empty access token, so otherwise the earlier Auth value stays.
                        SkiddoStroage.setRefreshToken(it.data?.refresh_token ?: "")
                        SkiddoStroage.setAccessToken(it.data?.access_token ?: "")

                        if (!it.data?.access_token.isNullOrEmpty()) {
                            SkiddoStroage.setAuth("Bearer ${it.data?.access_token}")
                        }

                        navigateToSuccessScreeen()
                    }

                    STATE.LOADING -> {
                        _balanceShareOtpUiState.update {
                            it.copy(
                                shouldIntercepterUserGestureLocal = false,
                                isVerifyingVisible = true,
                                resendOtpTimer = false,
                            )
                        }
                    }

                    STATE.ERROR -> {
                        // This suspends the collecting coroutine for two seconds, so the verifying
                        // indicator stays up that long before the error shows.
                        delay(2000)

                        _balanceShareOtpUiState.update {
                            it.copy(
                                shouldIntercepterUserGestureLocal = true,
                                isVerifyingVisible = false,
                                resendOtp = true,
                                resendOtpTimer = false,
                                isErrorForOTPField = true,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only sets a flag; the UI must react to navigateToSuccessScreen.
     */
    private fun navigateToSuccessScreeen() {
        _balanceShareOtpUiState.update {
            it.copy(
                shouldIntercepterUserGestureLocal = false,
                isVerifyingVisible = false,
                navigateToSuccessScreen = true,
            )
        }
    }

    private fun countDownTimer() {
        // Runs for 29,000 ms and ticks every 1,000 ms. Each tick writes the shared TimerState
        // object first, then copies it into the screen state.
        timer = object : CountDownTimer(29000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                TimerState.let {
                    it.timeRemaining = (millisUntilFinished / 1000).toInt()
                    it.isRunning = true
                }

                // The shown value is whole seconds plus one. For example, 28,400 ms left truncates
                // to 28 and shows 29, and a last tick under one second shows 1 rather than 0.
                _balanceShareOtpUiState.update {
                    it.copy(
                        timeRemaining = TimerState.timeRemaining + 1,
                        isRunning = TimerState.isRunning,
                    )
                }
            }

            // When the countdown ends on its own, resend is enabled, the same as when it is
            // cancelled on submit.
            override fun onFinish() {
                resetCounter()
            }
        }.start()
    }

    /**
     * TimerState is a shared object, so this reset is seen by any other code that reads it, not
     * just this screen.
     */
    private fun resetCounter() {
        TimerState.let {
            it.timeRemaining = 0
            it.isRunning = false
        }

        _balanceShareOtpUiState.update {
            it.copy(
                resendOtp = true,
                resendOtpTimer = false,
                timeRemaining = TimerState.timeRemaining,
                isRunning = TimerState.isRunning,
            )
        }
    }

    /**
     * Each field holds at most one character, so a length of four means all fields are filled. Any
     * keystroke clears isErrorForOTPField, which re-enables the button.
     */
    fun isEnabled(): Boolean {
        return otpFullString().length >= 4 && !_balanceShareOtpUiState.value.isErrorForOTPField
    }

    fun otpFullString(): String {
        return _balanceShareOtpUiState.value.otp1 + _balanceShareOtpUiState.value.otp2 + _balanceShareOtpUiState.value.otp3 + _balanceShareOtpUiState.value.otp4
    }

    fun setMsisdn(msisdn: String) {
        _balanceShareOtpUiState.update { currentState ->
            currentState.copy(msisdn = msisdn)
        }
    }

    /**
     * True only after a failed verify and until the next keystroke or successful resend.
     */
    fun showResendCodeInfo(): Boolean {
        return _balanceShareOtpUiState.value.isErrorForOTPField
    }

    /**
     * Success clears all four fields and the error flag, then starts the countdown and the SMS
     * receiver. Error shows the server reason or, if there is none, the authentication_failed
     * string.
     */
    fun resendOTPClick() {
        viewModelScope.launch {
            getOTPUseCase.invoke(SkiddoStroage.getMsisdn()).collect { resource ->
                when (resource.state) {
                    STATE.LOADING -> {
                        _balanceShareOtpUiState.update {
                            it.copy(
                                resendOtp = false,
                                showLoading = true,
                            )
                        }
                    }
                    STATE.SUCCESS -> {
                        _balanceShareOtpUiState.update {
                            it.copy(
                                otp1 = "",
                                otp2 = "",
                                otp3 = "",
                                otp4 = "",
                                resendOtp = false,
                                resendOtpTimer = true,
                                isErrorForOTPField = false,
                                showLoading = false,
                            )
                        }

                        countDownTimer()
                        startSmsRetriever()
                    }
                    // resendOtp is set back to true so the user can retry after a failed request.
                    STATE.ERROR -> {
                        _balanceShareOtpUiState.update {
                            it.copy(
                                resendOtp = true,
                                showLoading = false,
                                showError = true,
                                errorMessage = resource.error?.reason ?: context.resources.getString(R.string.authentication_failed)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun shouldShowRequestNewOtp(): Boolean {
        return _balanceShareOtpUiState.value.shouldShowRequestNewOtp
    }

    fun setResendOTPLabel(): Int {
        // This getter also writes shouldShowRequestNewOtp = true, so calling it changes state
        // and is not a pure read.
        return if (showResendCodeInfo() || shouldShowRequestNewOtp()) {
            // The flag is never reset in this class, so once set the label stays request_a_new_otp
            // even after the error clears.
            _balanceShareOtpUiState.update { it.copy(shouldShowRequestNewOtp = true) }

            R.string.request_a_new_otp
        } else {
            R.string.resend_otp
        }
    }

    /**
     * The UI calls this after showing the error, so it is not shown again.
     */
    fun updateShowErrorFalse() {
        _balanceShareOtpUiState.update { it.copy(showError = false) }
    }

    /**
     * Sets both goToChatScreen and a navAction to the balance share input, so the UI sees two
     * separate signals in one state.
     */
    fun goToChatActivityScreen() {
        _balanceShareOtpUiState.update {
            it.copy(
                showError404 = false,
                goToChatScreen = true,
            )
        }
        navigateToBalanceShareInput()
    }

    fun navigateToBalanceShareInput() {
        _balanceShareOtpUiState.update {
            it.copy(navAction = BalanceShareOtpScreenNavAction.NavigateToBalanceShareInput)
        }
    }

    /**
     * Sets a navAction for the UI to handle; clearNavAction clears it.
     */
    fun navigateToChangePasswordScreen() {
        _balanceShareOtpUiState.update {
            it.copy(navAction = BalanceShareOtpScreenNavAction.NavigateToChangePassword)
        }
    }

    /**
     * The UI calls this after acting on navAction, so the same action is not handled again
     * when the state is collected later.
     */
    fun clearNavAction() {
        _balanceShareOtpUiState.update { it.copy(navAction = null) }
    }

    /**
     * Unregisters the receiver before the view model's scope is torn down.
     */
    override fun onCleared() {
        unregisterSmsReceiver()
        super.onCleared()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That case is logged, and the field is set to null in either case.
     */
    private fun unregisterSmsReceiver() {
        smsReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Log.e("BalanceShareOtpVM", "SMS receiver was not registered: ${e.message}")
            }
        }
        smsReceiver = null
    }

    /**
     * The Task listeners only log. The receiver is registered straight away, whether or not the
     * retriever starts.
     */
    private fun startSmsRetriever() {
        viewModelScope.launch {
            try {
                val client = SmsRetriever.getClient(application)
                val task: Task<Void> = client.startSmsRetriever()

                task.addOnSuccessListener {
                    Log.d("SMS Retriever", "SMS Retriever started successfully")
                }.addOnFailureListener { e ->
                    Log.e("SMS Retriever", "Failed to start SMS Retriever: ${e.message}")
                }

                // Removes any receiver left from an earlier resend, so only one is registered at a
                // time.
                unregisterSmsReceiver()
                // The received code goes into the state's otp field. otp1 to otp4 and
                // otpFullString are left unchanged.
                smsReceiver = SmsReceiver { otp ->
                    _balanceShareOtpUiState.update { it.copy(otp = otp) }
                }

                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

                // SEND_PERMISSION limits which senders can deliver this broadcast. API 26 and
                // later use the overload that takes a flags argument, and older versions use the
                // one without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
                }
            } catch (e: Exception) {
                // Any failure during setup is only logged, and smsReceiver may be left null or
                // left as a receiver that was never registered.
                Log.e("BalanceShareOtpVM", "Error starting SMS Retriever: ${e.message}")
            }
        }
    }
}
