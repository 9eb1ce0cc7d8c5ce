/*
 * Drives the OTP entry screen: it requests a code as soon as it is created, keeps the four entered
 * digits in a state flow, submits the joined code, and on success stores the tokens and fetches
 * the profile. A successful code request starts a countdown that holds back the resend option, and
 * starts an SMS Retriever receiver that writes a received message into the state. A successful
 * profile load sets a navigation flag and then starts three independent follow-up calls: free
 * bundle, download record and push token. The screen reads all UI state from the one
 * OtpInputScreenUIState flow, while the timer and login data also live in the global TimerState
 * and SkiddoStroage.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel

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
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.priteza.R
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.mygp.migration.login.ui.login.screens.state.OtpInputScreenUIState
import com.priteza.mygp.migration.login.ui.login.screens.state.TimerState
import com.priteza.presenter.AppDownloadRecordUseCase
import com.priteza.presenter.FreeBundleUseCase
import com.priteza.repository.PritezaCommonApiRepository
import com.priteza.service.requestdto.RegisterTokenReqBody
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.requestdto.get.profile.dto.Subscriber
import com.priteza.state.FreeBundleState
import com.priteza.state.STATE
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.use_case.login.GetOTPUseCase
import com.priteza.use_case.login.PostOTPUseCase
import com.priteza.use_case.login.SaveProfileUseCase
import com.priteza.use_case.profile.GetProfileUseCase
import com.priteza.util.DeviceUtils
import com.priteza.util.EncryptionUtil
import com.priteza.util.runInDebug
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SmsReceiver

/**
 * The application context is used to register and unregister the SMS receiver, read package info
 * and resolve error strings, and application is handed to the SMS Retriever client.
 */
class OTPInputScreenViewModel @Inject constructor(
    val application: Application,
    val postOTPUseCase: PostOTPUseCase,
    val freeBundleUseCase: FreeBundleUseCase,
    val appDownloadRecordUseCase: AppDownloadRecordUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val getOTPUseCase: GetOTPUseCase,
    val saveProfileUseCase: SaveProfileUseCase,
    val pritezaCommonApiRepository: PritezaCommonApiRepository,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * The timer is kept in a field so that submitting a code can cancel a running countdown, and
     * so that countDownTimer can store the timer it creates.
     */
    private var timer: CountDownTimer? = null

    // SMS Retriever variables
    private var smsReceiver: SmsReceiver? = null

    /**
     * Every change goes through update with copy, so each emission is a whole new state, and the
     * read-only view below is the only one exposed.
     */
    private val _otpInputScreenUIState = MutableStateFlow(OtpInputScreenUIState())
    val otpInputScreenUIState: StateFlow<OtpInputScreenUIState> = _otpInputScreenUIState.asStateFlow()

    private val _freeBundleState = MutableStateFlow(FreeBundleState())
    val freeBundleState: StateFlow<FreeBundleState> = _freeBundleState.asStateFlow()

    /**
     * Sending the code here means the screen never asks for the first OTP itself; later requests
     * come only from resendOTPClick.
     */
    init {
        resendOTPClick()
    }

    /**
     * Only the last character is kept, so each box holds at most one digit: if the box held "3"
     * and the user types "7", the input "37" stores "7", and a cleared box stores "". The error
     * flag is reset so that isEnabled can turn true again.
     */
    fun onValueChangedField1(otpLocal: String) {
        _otpInputScreenUIState.update {
            it.copy(
                otp1 = otpLocal.lastOrNull()?.toString() ?: "",
                isErrorForOTPField = false
            )
        }
    }

    /**
     * Fields 2 to 4 follow exactly the same one-character rule and error reset as field 1.
     */
    fun onValueChangedField2(otpLocal: String) {
        _otpInputScreenUIState.update {
            it.copy(
                otp2 = otpLocal.lastOrNull()?.toString() ?: "",
                isErrorForOTPField = false
            )
        }
    }

    fun onValueChangedField3(otpLocal: String) {
        _otpInputScreenUIState.update {
            it.copy(
                otp3 = otpLocal.lastOrNull()?.toString() ?: "",
                isErrorForOTPField = false
            )
        }
    }

    fun onValueChangedField4(otpLocal: String) {
        _otpInputScreenUIState.update {
            it.copy(
                otp4 = otpLocal.lastOrNull()?.toString() ?: "",
                isErrorForOTPField = false
            )
        }
    }

    /**
     * isFirstTry is cleared first, then the same submission path as a manual press runs.
     */
    fun autoContinueButtonClickForFirstTry() {
        _otpInputScreenUIState.update {
            it.copy(
                isFirstTry = false
            )
        }
        performContinueButtonClick()
    }

    fun performContinueButtonClick() {
        MPTracker.trackEventLoginConfirmOtp()

        // resetCounter also sets resendOtp, so the resend option is available again whatever
        // the OTP result.
        timer?.cancel()
        resetCounter()
        SkiddoStroage.setMsisdn(SkiddoStroage.getMsisdn())
        val msisdn = SkiddoStroage.getMsisdn()
        // The code is the four fields joined in order; an empty box simply makes the string
        // shorter.
        val postRequestOTP = PostRequestOTP(otpFullString(), msisdn)

        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            postOTPUseCase(postRequestOTP).collect {
                when (it.state) {

                    STATE.LOADING -> {
                        _otpInputScreenUIState.update {
                            it.copy(
                                isShowErrorAlertDialog = false,
                                isVerifyingVisible = true,
                                isOtpFieldNotEmpty = false
                            )
                        }
                    }

                    STATE.SUCCESS -> {
                        // A missing token is stored as an empty string rather than left unset.
                        SkiddoStroage.setRefreshToken(it.data?.refresh_token ?: "")
                        SkiddoStroage.setAccessToken(it.data?.access_token ?: "")

                        //set bearer auth
                        if ((it?.data?.access_token?.length ?: 0) > 0) {
                            SkiddoStroage.setAuth("Bearer " + it?.data?.access_token)
                        }

                        // The last update time of this app's own package is stored alongside the
                        // new login.
                        val updateTime = context.packageManager
                            .getPackageInfo(context.packageName, 0).lastUpdateTime

                        SkiddoStroage.setUpdateTime(updateTime.toString())

                        // getProfileApiCall suspends until the profile flow completes, so the
                        // login success event is tracked only after the profile handling has
                        // finished.
                        getProfileApiCall()
                        MPTracker.trackEventLoginSuccess("otp")
                    }

                    STATE.ERROR -> {
                        MPTracker.trackEventLoginFailure("otp")
                        // The 2 s wait happens inside the collector, so the verifying indicator
                        // stays on for that time before the error dialog and the field error
                        // appear.
                        delay(2000)
                        _otpInputScreenUIState.update {
                            it.copy(
                                isShowErrorAlertDialog = true,
                                isVerifyingVisible = false,
                                resendOtp = true,
                                isOtpFieldNotEmpty = false,
                                isErrorForOTPField = true,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the profile request from the stored msisdn; it is called only after the tokens from a
     * successful OTP check have been saved.
     */
    suspend fun getProfileApiCall() {

        val subscriber = Subscriber()
        subscriber.msisdn = SkiddoStroage.getMsisdn()

        val request = GetProfileRequest()
        request.subscriber = subscriber

        getProfileUseCase(request).collect { resource ->
            when (resource.state) {
                STATE.LOADING -> {
                    _otpInputScreenUIState.update {
                        it.copy(
                            isShowErrorAlertDialog = false,
                            isVerifyingVisible = true,
                            isOtpFieldNotEmpty = false
                        )
                    }
                }

                STATE.SUCCESS -> {
                    // The profile is saved before the navigation flag is set. The three follow-ups
                    // after it launch their own work and return at once, so they do not hold up
                    // navigation.
                    saveProfileUseCase(resource.data)

                    navigateToSuccessScreeen()
                    getFreeBundle(SkiddoStroage.getMsisdn())
                    postAppDownloadRecordUseCase()
                    registerToken()
                }

                // A failed profile load shows the not-found state, using the server description
                // when there is one and the local string otherwise.
                STATE.ERROR -> {
                    _otpInputScreenUIState.update {
                        it.copy(
                            isShowErrorAlertDialog = false,
                            isVerifyingVisible = false,
                            showError404 = true,
                            errorMessage = resource.error?.description ?: context.resources.getString(R.string.customer_profile_not_found)
                        )
                    }
                }
            }

        }
    }

    private fun navigateToSuccessScreeen() {
        // The logout flag in storage is reset before navigation is signalled.
        SkiddoStroage.setCallLogOutFromMainActivity(false)
        _otpInputScreenUIState.update {
            it.copy(
                isShowErrorAlertDialog = false,
                isVerifyingVisible = false,
                navigateToSuccessScreen = true
            )
        }
    }

    fun countDownTimer() {
        // The countdown lasts 29 s with 1 s ticks. The displayed value adds 1 to the truncated
        // seconds, so the first tick at 29000 ms shows 30 and a tick at 28999 ms shows 29.
        // onFinish then sets the count to 0 and re-enables resend.
        timer = object : CountDownTimer(29000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                // TimerState is global, so its values are shared beyond this ViewModel; the UI
                // state copies them on each tick.
                TimerState.timeRemaining = seconds
                TimerState.isRunning = true
                _otpInputScreenUIState.update {
                    it.copy(
                        timeRemaining = TimerState.timeRemaining + 1,
                        resendOtpTimer = TimerState.isRunning
                    )
                }
            }

            override fun onFinish() {
                // Update state when completed
                resetCounter()
            }
        }
        timer?.start()
    }

    /**
     * Used both when the countdown ends and when a code is submitted. It stops the timer flags,
     * makes resend available again and clears isOtpFieldNotEmpty.
     */
    private fun resetCounter() {
        TimerState.timeRemaining = 0
        TimerState.isRunning = false
        _otpInputScreenUIState.update {
            it.copy(
                timeRemaining = TimerState.timeRemaining,
                resendOtpTimer = TimerState.isRunning,
                resendOtp = true,
                isOtpFieldNotEmpty = false
            )
        }
    }

    /**
     * Each box holds at most one character, so a length of at least 4 means all four boxes are
     * filled. A failed verification keeps the button disabled until a digit is edited again.
     */
    fun isEnabled(): Boolean {
        return otpFullString().length >= 4 && !otpInputScreenUIState.value.isErrorForOTPField
    }

    fun otpFullString(): String {
        return otpInputScreenUIState.value.otp1 + otpInputScreenUIState.value.otp2 + otpInputScreenUIState.value.otp3 + otpInputScreenUIState.value.otp4
    }

    fun setMsisdn(msisdn: String) {
        _otpInputScreenUIState.update { it.copy(msisdn = msisdn) }
    }

    /**
     * The resend hint depends only on the field error flag, which is set by a failed verification
     * and cleared by editing or by a new code.
     */
    fun showResendCodeInfo(): Boolean {
        return otpInputScreenUIState.value.isErrorForOTPField
    }


    /**
     * Each call records the resend event and starts a new request. Success clears the digits,
     * starts the countdown and starts the SMS listener. An error makes resend available again and
     * shows the server reason or a fallback string.
     */
    fun resendOTPClick() {

        MPTracker.trackEventLoginResendCode()

        viewModelScope.launch {
            val msisdn = SkiddoStroage.getMsisdn()

            getOTPUseCase.invoke(msisdn).collect { resource ->
                when (resource.state) {
                    STATE.LOADING -> {
                        _otpInputScreenUIState.update {
                            it.copy(
                                resendOtp = false,
                                showLoading = true
                            )
                        }

                    }

                    // Clearing all four digits means the new code is always typed from scratch,
                    // and resendOtp stays false until resetCounter runs when the countdown ends or
                    // a code is submitted.
                    STATE.SUCCESS -> {
                        _otpInputScreenUIState.update {
                            it.copy(
                                otp1 = "",
                                otp2 = "",
                                otp3 = "",
                                otp4 = "",
                                resendOtp = false,
                                isOtpFieldNotEmpty = true,
                                isErrorForOTPField = false,
                                showLoading = false
                            )
                        }

                        countDownTimer()
                        startSmsRetriever()
                    }

                    STATE.ERROR -> {
                        _otpInputScreenUIState.update {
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

    /**
     * Returns a string resource id for the resend label. Choosing the "request a new OTP" label
     * also sets showOrHideContinueError, so computing the label changes the state.
     */
    fun setResendOTPLabel(): Int {
        if (showResendCodeInfo() || shouldShowRequestNewOtp()) {
            _otpInputScreenUIState.update {
                it.copy(
                    showOrHideContinueError = true
                )
            }
            return R.string.request_a_new_otp
        }
        return R.string.resend_otp
    }

    /**
     * Reads the flag straight from the state; no method here ever sets it.
     */
    private fun shouldShowRequestNewOtp(): Boolean {
        return otpInputScreenUIState.value.shouldShowRequestNewOtp
    }

    /**
     * Clears only showError, which is set by a failed OTP request.
     */
    fun updateShowErrorAlert() {
        _otpInputScreenUIState.update {
            it.copy(
                showError = false
            )
        }
    }

    /**
     * Clears SecurePref before the state asks the screen to open the chat.
     */
    fun goToChatActivityScreen() {
        SecurePref.clear()
        _otpInputScreenUIState.update {
            it.copy(
                showError404 = false,
                goToChatScreen = true
            )
        }
    }


    /**
     * A result counts as a success unless its return field equals "FAILED", ignoring case. Missing
     * data counts as a success too, because a null return never equals "FAILED". The message is
     * stored only for a success, and errors are logged only in debug builds.
     */
    private fun getFreeBundle(isdn: String) {
        viewModelScope.launch {

            freeBundleUseCase(isdn).collect {

                when (it.state) {
                    STATE.LOADING -> {
                    }

                    STATE.SUCCESS -> {
                        _freeBundleState.value = FreeBundleState(
                            !it.data?.`return`.equals("FAILED", true), it.data?.msg
                        )
                        SkiddoStroage.setFreeBundleBonusStatus(!it.data?.`return`.equals("FAILED", true))
                        if (!it.data?.`return`.equals("FAILED", true)) SkiddoStroage.setFreeBundleBonusStatusMessage(
                            it.data?.msg
                        )
                    }

                    STATE.ERROR -> {

                        runInDebug {
                            Log.d("FREE_BUNDLE", "error ${it.error}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the device and msisdn details as a JSON body. The result is collected, but every state
     * is ignored.
     */
    private fun postAppDownloadRecordUseCase() {
        val params = JsonObject()
        params.addProperty("msisdn", SkiddoStroage.getMsisdn())
        params.addProperty("device_id", EncryptionUtil.getDeviceId(context))
        params.addProperty("device-model", DeviceUtils.getDeviceName())
        params.addProperty("imei", DeviceUtils.getIMEINumber(context))
        params.addProperty("os-version", DeviceUtils.getOSVerstion())
        params.addProperty("fb-ad-id", SkiddoStroage.getAdvertisingInfoId())

        viewModelScope.launch {

            appDownloadRecordUseCase(params).collect {

                when (it.state) {
                    STATE.LOADING -> {}
                    STATE.SUCCESS -> {}
                    STATE.ERROR -> {}
                }
            }
        }
    }

    /**
     * The push token is fetched asynchronously; only when it arrives is it added to the body and
     * submitted. An exception from submitting is rethrown as a RuntimeException inside the
     * listener.
     */
    private fun registerToken() {
        val body = RegisterTokenReqBody()
        body.carrier = "android"
        body.msisdn = SkiddoStroage.getMsisdn()

        body.carrier = "android"
        body.msisdn = SkiddoStroage.getMsisdn()


        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            try {
                body.token = token
                submitToken(body)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * The response and the failure callbacks both do nothing, so the outcome of the registration
     * does not affect the screen.
     */
    private fun submitToken(registerTokenReqBody: RegisterTokenReqBody) {

        pritezaCommonApiRepository.postNotificationToken(registerTokenReqBody, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                runInDebug {

                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {

                runInDebug {

                }
            }
        })


    }

    // ========== SMS RETRIEVER METHODS ==========

    fun startSmsRetriever() {
        // Any exception from starting the client or registering the receiver is caught and logged,
        // so a failure here leaves the screen working for manual entry.
        viewModelScope.launch {
            try {
                // Start SMS Retriever
                val client = SmsRetriever.getClient(application)
                // The task's outcome is only logged. The receiver below is registered whether or
                // not the retriever actually starts.
                val task: Task<Void> = client.startSmsRetriever()

                task.addOnSuccessListener {
                    // SMS Retriever started successfully
                    Log.d("SMS Retriever", "SMS Retriever started successfully")
                }.addOnFailureListener { e ->
                    // Failed to start SMS Retriever
                    Log.e("SMS Retriever", "Failed to start SMS Retriever: ${e.message}")
                }

                // Register BroadcastReceiver to listen for SMS. A resend starts this again, so the
                // receiver of the earlier code is removed first.
                smsReceiver?.let { context.unregisterReceiver(it) }
                // The callback stores the whole message in the otp field, not in otp1 to otp4, so
                // otpFullString and isEnabled do not see it directly.
                smsReceiver = SmsReceiver { message ->
                    _otpInputScreenUIState.update {
                        it.copy(otp = message)
                    }
                }

                // Listens only for the retrieved-SMS action, and the permission argument below
                // accepts broadcasts only from senders holding SmsRetriever.SEND_PERMISSION.
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

                // Register receiver with appropriate flags based on Android version
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On newer platforms the receiver is registered as exported so that the system
                    // broadcast can reach it.
                    context.registerReceiver(
                        smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
                }
            } catch (e: Exception) {
                Log.e("OTPInputScreenViewModel", "Error starting SMS Retriever: ${e.message}")
            }
        }
    }

    /**
     * The receiver is registered on the application context, so it is unregistered here; otherwise
     * it would stay registered after this ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        // Unregister SMS receiver when ViewModel is cleared
        smsReceiver?.let {
            context.unregisterReceiver(it)
        }
    }

}
