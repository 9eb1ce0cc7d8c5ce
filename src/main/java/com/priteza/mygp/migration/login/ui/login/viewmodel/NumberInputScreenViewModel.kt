/*
 * Drives the phone-number login screen by moving a single observed UI state through either
 * header-enrichment (HE) login or manual number entry. When the device is on mobile data and
 * stored settings enable HE, init fetches the number from the network. Confirming it then chains
 * get-code, post-code with a device hash, and a profile fetch, after which the free-bundle,
 * download-record and push-token calls run. Otherwise a valid typed number only flags navigation
 * to the OTP screen. A connectivity callback registered in init and removed in onCleared keeps
 * hasNetwork current, and a separate flow reports free-bundle results.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priteza.R
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.application.SkiddoApplication
import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthCodeResponse
import com.priteza.data.remote.login.PostCodeRequest
import com.priteza.data.remote.login.SLogin
import com.priteza.mygp.migration.login.ui.login.screens.state.NumberInputScreenUIState
import com.priteza.network.NetworkHelper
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
import com.priteza.use_case.login.GetCodeUseCase
import com.priteza.use_case.login.GetMsisdnUseCase
import com.priteza.use_case.login.PostCodeUseCase
import com.priteza.use_case.login.SaveProfileUseCase
import com.priteza.use_case.profile.GetProfileUseCase
import com.priteza.util.CommonUtils
import com.priteza.util.CrashalyticsUtil
import com.priteza.util.DeviceUtils
import com.priteza.util.EncryptionUtil
import com.priteza.util.runInDebug
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dependencies arrive by constructor injection; context is held for the whole lifetime of the view
 * model and used for connectivity, device id, package info and string resources.
 */
class NumberInputScreenViewModel @Inject constructor(
    private val context: Context,
    val getMsisdnUseCase: GetMsisdnUseCase,
    val getCodeUseCase: GetCodeUseCase,
    val postCodeUseCase: PostCodeUseCase,
    val freeBundleUseCase: FreeBundleUseCase,
    val appDownloadRecordUseCase: AppDownloadRecordUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val saveProfileUseCase: SaveProfileUseCase,
    val pritezaCommonApiRepository: PritezaCommonApiRepository
) : ViewModel() {

    val TAG = "NumberInputScreen"

    /**
     * Every step writes through update with copy, so each transition changes only the fields it
     * names and leaves the rest of the screen state intact.
     */
    private val _numberInputScreenUiState = MutableStateFlow(NumberInputScreenUIState())
    val numberInputScreenUiState: StateFlow<NumberInputScreenUIState> = _numberInputScreenUiState.asStateFlow()

    /**
     * Fetched once, so the same instance registers the callback in init and unregisters it in
     * onCleared.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Network callback to handle connectivity changes
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Connectivity callbacks arrive on a system thread, so the state write is handed to
        // updateNetworkStatus, which launches it in viewModelScope.
        override fun onAvailable(network: Network) {
            updateNetworkStatus(true)
        }

        override fun onLost(network: Network) {
            updateNetworkStatus(false)
        }
    }

    init {
        // All three conditions must hold for HE; a null settings model short-circuits before
        // he_login is read, and any value other than "1" selects manual entry.
        _numberInputScreenUiState.update { it.copy(
            loginWithHE = SkiddoApplication.isConnectedToInternetViaMobile(context.applicationContext)
                    && SkiddoStroage.getSettingsResponseModel() != null
                    && SkiddoStroage.getSettingsResponseModel().he_login == "1"
        ) }
        // Reads back the value just written, so the number lookup starts only when HE was enabled
        // above.
        if (numberInputScreenUiState.value.loginWithHE) {
            callGetMsisdn()
        }

        // Register the network callback
        registerNetworkCallback()
    }

    private fun registerNetworkCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Requests any network with internet capability, so onAvailable and onLost fire for each
        // such network as it comes and goes.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    // Update the network state based on connectivity
    private fun updateNetworkStatus(isConnected: Boolean) {
        viewModelScope.launch {
            _numberInputScreenUiState.emit(_numberInputScreenUiState.value.copy(hasNetwork = isConnected))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init; without it the system service would keep holding
        // the callback, and through it this view model.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun onValueChanged(msisdnLocal: String) {
        // Input longer than the limit is dropped whole rather than truncated: with maxCharMsisdn
        // 11, a 12-character paste leaves msisdn unchanged.
        if (msisdnLocal.length <= numberInputScreenUiState.value.maxCharMsisdn)
            _numberInputScreenUiState.update { it.copy(msisdn = msisdnLocal) }
    }

    fun continueButtonClick() {
        // hasNetwork is refreshed before branching because the manual path copies it into
        // navigateToOTPInputScreen.
        _numberInputScreenUiState.update { it.copy(hasNetwork =  NetworkHelper.haveNetworkConnection(context)) }

        if (!CommonUtils.isValidMobileNumber(numberInputScreenUiState.value.msisdn)) {
            // The flag stays true until the screen calls resetInvalidMsisdn.
            _numberInputScreenUiState.update { it.copy(invalidMsisdn = true) }
            return
        } else {
            // Stored before either branch so that getProfileApiCall, postAppDownloadRecordUseCase
            // and registerToken later read this number from storage.
            SkiddoStroage.setMsisdn(numberInputScreenUiState.value.msisdn)
            SkiddoStroage.setMsisdnForOtpInputScreen(numberInputScreenUiState.value.msisdn)
            if (numberInputScreenUiState.value.loginWithHE) {
                MPTracker.trackEventLoginConfirmHe()
                callGetCode()
            } else {
                MPTracker.trackEventLoginConfirmNumber()
                _numberInputScreenUiState.update {
                    // Without a network the navigation flag stays false and the screen only sees
                    // hasNetwork false.
                    it.copy(navigateToOTPInputScreen = it.hasNetwork, isLoading = false)
                }
            }

        }
    }

    fun resetInvalidMsisdn() {
        _numberInputScreenUiState.update { it.copy(invalidMsisdn = false) }
    }

    private fun callGetCode() {
        viewModelScope.launch {
            getCodeUseCase.invoke().collect {
                when (it.state) {
                    STATE.LOADING -> {
                        _numberInputScreenUiState.update { it.copy(isLoading = true, changeNumberVisible = false) }
                    }

                    STATE.SUCCESS -> {
                        val code = it.data?.code
                        code?.let { codeValue ->
                            if (codeValue.isEmpty())
                                _numberInputScreenUiState.update {
                                    it.copy(
                                        msisdn = "",
                                        isLoading = false,
                                        loginWithHE = false,
                                        changeNumberVisible = true
                                    )
                                }
                            else {
                                // The code must be in state before callPostCode, which reads it
                                // synchronously to build the hash and the request.
                                _numberInputScreenUiState.update { it.copy(isLoading = false, code = codeValue) }
                                callPostCode()
                            }
                        }
                    }

                    STATE.ERROR -> {
                        navigateToNumberInputScreen()
                    }
                }
            }
        }
    }

    private fun callPostCode() {
        // Starts from SLogin's defaults; hash and timeStamp are replaced only if hashing and
        // parsing both succeed, and any exception leaves the remaining fields at their defaults.
        var slogin: SLogin = SLogin()
        try {
            // encryptedSecureDeviceId returns an SLogin serialised as JSON, or an empty string on
            // failure, which the blank check skips.
            val hashString = encryptedSecureDeviceId(
                EncryptionUtil.getDeviceId(context), numberInputScreenUiState.value.code
            )
            if (!hashString.isNullOrBlank()) {
                val slogin1: SLogin? = Gson().fromJson(hashString, SLogin::class.java)
                if (slogin1 != null) {
                    slogin.hash = slogin1.hash
                    slogin.timeStamp = slogin1.timeStamp
                }
            }
            slogin.device_id = EncryptionUtil.getDeviceId(context)
        } catch (e: Exception) {}

        viewModelScope.launch {
            postCodeUseCase.invoke(PostCodeRequest(
                code = numberInputScreenUiState.value.code,
                device_id = slogin.device_id,
                hash = slogin.hash,
                timestamps = slogin.timeStamp
            )).collect {
                when (it.state) {
                    STATE.LOADING -> {
                        _numberInputScreenUiState.update { it.copy(isLoading = true, changeNumberVisible = false) }
                    }

                    STATE.SUCCESS -> {
                        // Stores the package's lastUpdateTime in milliseconds as a string.
                        SkiddoStroage.setUpdateTime(""+context.packageManager
                            .getPackageInfo(context.packageName, 0).lastUpdateTime)
                        MPTracker.trackEventLoginSuccess("he")
                        // Tokens are written to storage before getProfileApiCall runs in the same
                        // collector.
                        saveAuthTokens(it)
                        // getProfileApiCall suspends, so this collector waits until the profile
                        // flow finishes.
                        getProfileApiCall()
                    }

                    STATE.ERROR -> {
                        MPTracker.trackEventLoginFailure("he")
                        navigateToNumberInputScreen()
                    }
                }
            }
        }
    }

    /**
     * Only resets the state to manual entry: it clears the number, stops loading and turns HE off.
     */
    private fun navigateToNumberInputScreen() {
        _numberInputScreenUiState.update {
            it.copy(msisdn = "", isLoading = false, loginWithHE = false, changeNumberVisible = true)
        }
    }

    private suspend fun getProfileApiCall() {
        val subscriber = Subscriber()
        // Uses the stored number, set either in continueButtonClick or in callGetMsisdn.
        subscriber.msisdn = SkiddoStroage.getMsisdn()
        val requestBody = GetProfileRequest()
        requestBody.subscriber = subscriber

        getProfileUseCase.invoke(requestBody).collect {
            when (it.state) {
                STATE.LOADING -> {
                    _numberInputScreenUiState.update { it.copy(isLoading = true, changeNumberVisible = false) }
                }
                STATE.SUCCESS -> {
                    // The profile is saved first and the navigation flag set next; the remaining
                    // calls run in their own coroutines or listeners and do not block navigation.
                    saveProfileUseCase.invoke(it.data)
                    navigateToMainActivity()
                    getFreeBundle(SkiddoStroage.getMsisdn())
                    postAppDownloadRecordUseCase()
                    registerToken()
                }
                STATE.ERROR -> {
                    // A 404 shows a dedicated error using the server's description, or the string
                    // resource when that is null; every other error falls back to manual entry.
                    if (it.error?.httpCode == 404) {
                        _numberInputScreenUiState.update { numberInputScreenUIState ->  numberInputScreenUIState.copy(
                            isLoading = false,
                            showError404 = true, errorMessageGetProfile = it.error?.description ?: context.getResources()
                                .getString(R.string.customer_profile_not_found))
                        }
                    } else {
                        navigateToNumberInputScreen()
                    }
                }
            }
        }
    }

    private fun saveAuthTokens(it: Resource<AuthCodeResponse>) {
        // Missing tokens are stored as empty strings.
        SkiddoStroage.setRefreshToken(it.data?.refresh_token ?: "")
        SkiddoStroage.setAccessToken(it.data?.access_token ?: "")
        // The bearer value is written only for a non-empty token; otherwise the previously stored
        // Auth value is left as it was.
        if (it.data?.access_token != null && it.data?.access_token!!.isNotEmpty()) {
            SkiddoStroage.setAuth("Bearer " + it.data?.access_token)
        }
    }

    private fun navigateToMainActivity() {
        SkiddoStroage.setCallLogOutFromMainActivity(false)
        _numberInputScreenUiState.update { it.copy(isLoading = false, navigateToMainActivity = true) }
    }

    fun changeNumber() {
        // Clearing onDataLoaded along with the number switches the screen from the fetched-number
        // view back to manual entry.
        MPTracker.trackEventLoginChangeNumberHEScreen()
        _numberInputScreenUiState.update {
            it.copy(msisdn = "", loginWithHE = false, onDataLoaded = false, changeNumberVisible = true)
        }
    }

    private fun callGetMsisdn() {
        viewModelScope.launch {
            getMsisdnUseCase.invoke().collect {
                when (it.state) {
                    STATE.LOADING -> {
                        _numberInputScreenUiState.update { it.copy(isLoading = true, changeNumberVisible = false) }
                    }
                    STATE.SUCCESS -> {
                        val msisdn: String? = it.data?.msisdn
                        // A null or empty number counts as failure and turns HE off.
                        if (!msisdn.isNullOrEmpty()) {
                            SkiddoStroage.setMsisdn(msisdn)
                            _numberInputScreenUiState.update {
                                it.copy(
                                    msisdn = SkiddoStroage.getMsisdn(),
                                    isLoading = false,
                                    onDataLoaded = true,
                                    changeNumberVisible = true
                                )
                            }
                        } else {
                            _numberInputScreenUiState.update {
                                it.copy(isLoading = false, loginWithHE = false, changeNumberVisible = true)
                            }
                        }
                    }
                    STATE.ERROR -> {
                        _numberInputScreenUiState.update {
                            it.copy(msisdn = "", isLoading = false, loginWithHE = false, changeNumberVisible = true)
                        }
                    }
                }
            }
        }
    }

    fun getMsisdn(): String {
        return numberInputScreenUiState.value.msisdn
    }

    /**
     * Builds a key from two characters of the current time and two of the code at a random
     * position, then encrypts the device id with it.
     */
    private fun encryptedSecureDeviceId(plaintext: String, code: String): String {
        return try {
            // Whole seconds since the epoch, so the string is 10 digits long.
            val timestamp = ((System.currentTimeMillis() / 1000)).toString()
            // The bound is exclusive, so a 10-digit timestamp gives an offset of 0 to 7, and the
            // two-character slices below always fit in the timestamp.
            val offset = Random().nextInt(timestamp.length-2)
            val timePart = timestamp.substring(offset, 2+offset)
            // The code needs at least offset + 2 characters; a shorter code throws, and the catch
            // below returns an empty string.
            val codePart = code.substring(offset, 2+offset)
            val key = "KEY1$timePart${"KEY2PART"}$codePart"
            val iv = "$key$key"
            // The offset digits are written in front of the ciphertext, so offset 3 yields "3"
            // followed by the encrypted text.
            Gson().toJson(SLogin("", timestamp, "$offset${EncryptionUtil.encryptAES(plaintext, key, iv)}"))
        } catch (e: Exception) {
            // The failure is recorded and an empty string returned, so callPostCode keeps SLogin's
            // default hash and timeStamp.
            CrashalyticsUtil.recordException(e)
            ""
        }
    }

    /**
     * Clears all session data and redirects to chatActivity
     */
    fun goToChatActivityScreen() {
        // Stored session data is wiped before the screen is told to navigate.
        SecurePref.clear()
        _numberInputScreenUiState.update { it.copy(showError404 = false, goToChatScreen = true) }
    }

    /**
     * Sets navigateToOTPInputScreen to false
     */
    fun setNavigateOtpToFalse() {
        // Called by the screen after it navigates, so a later state emission does not trigger the
        // OTP navigation again.
        _numberInputScreenUiState.update { it.copy(navigateToOTPInputScreen = false) }
    }

    private fun getFreeBundle(msisdn: String) {
        // The flow is collected in viewModelScope and cancelled with it.
        freeBundleUseCase.invoke(msisdn).onEach {
            when (it.state) {
                STATE.LOADING -> {}
                STATE.SUCCESS -> {
                    // Success means the return value is not "FAILED" in any letter case; a null
                    // return becomes "" and so also counts as success.
                    _freeBundleState.value = FreeBundleState(isSuccess = !(it.data?.getReturn()
                        ?: "").equals("FAILED",true),
                        message = it.data?.getMsg())
                    SkiddoStroage.setFreeBundleBonusStatus(!(it.data?.getReturn() ?: "").equals("FAILED",true))
                    if(!(it.data?.getReturn() ?: "").equals("FAILED",true)){
                        // The bonus message is persisted only for successful results.
                        SkiddoStroage.setFreeBundleBonusStatusMessage(it.data?.getMsg())
                    }
                }
                STATE.ERROR -> {
                    runInDebug {
                        Log.d("FREE_BUNDLE", "error ${it.error}")
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun postAppDownloadRecordUseCase() {
        // Device and advertising details are sent alongside the stored number.
        val params: JsonObject = JsonObject()
        params.addProperty("msisdn", SkiddoStroage.getMsisdn())
        params.addProperty("device_id", EncryptionUtil.getDeviceId(context))
        params.addProperty("device-model", Build.MANUFACTURER)
        params.addProperty("imei", DeviceUtils.getIMEINumber(context))
        params.addProperty("os-version", DeviceUtils.getOSVerstion())
        params.addProperty("fb-ad-id", SkiddoStroage.getAdvertisingInfoId())
        viewModelScope.launch {
            // All three states are ignored, so the outcome of this call never affects the screen.
            appDownloadRecordUseCase.invoke(params).collect {
                when (it.state) {
                    STATE.LOADING -> {}
                    STATE.SUCCESS -> {}
                    STATE.ERROR -> {}
                }
            }
        }
    }

    private fun registerToken() {
        val submitTokenRequest = RegisterTokenReqBody()
        submitTokenRequest.carrier = "android"
        submitTokenRequest.msisdn = SkiddoStroage.getMsisdn()
        submitTokenRequest.carrier = "android"
        submitTokenRequest.msisdn = SkiddoStroage.getMsisdn()

        val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
        // The token arrives asynchronously, and submitToken runs only from the success listener.
        firebaseMessaging.token.addOnSuccessListener { s: String? ->
            try {
                // A null token throws here, and the exception is rethrown as a RuntimeException
                // inside the listener.
                submitTokenRequest.token = s!!
                submitToken(submitTokenRequest)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    private fun submitToken(submitTokenRequest: RegisterTokenReqBody) {
        // Both callbacks ignore the result, so registration never affects the screen.
        pritezaCommonApiRepository.postNotificationToken(submitTokenRequest, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                runInDebug { "" }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                runInDebug { "" }
            }
        })
    }

    fun setHasNetworkToTrue() {
        // Lets the screen clear the no-network state directly, without waiting for a connectivity
        // callback.
        _numberInputScreenUiState.update { it.copy(hasNetwork = true) }
    }

    /**
     * Although declared after init, this flow is only written in getFreeBundle, which runs after a
     * successful profile fetch, when construction has long finished.
     */
    private val _freeBundleState = MutableStateFlow(FreeBundleState())
    val freeBundleState = _freeBundleState.asStateFlow()

}
