/*
 * Holds the immutable state of an OTP entry screen: four per-digit fields, a combined code, the
 * number, and flags for verifying, resending, errors and navigation. Timer fields default to
 * TimerState's current values when omitted. Two helpers turn errorMessage into display text with
 * resource fallbacks.
 */
package com.priteza.mygp.migration.login.ui.login.screens.state

import android.content.Context
import com.priteza.R

data class OtpInputScreenUIState(
    val otp1: String = "",
    val otp2: String = "",
    val otp3: String = "",
    val otp4: String = "",
    val otp: String? = null,
    val msisdn: String = "",
    val isFirstTry: Boolean = true,
    val intializeApiCallTry: Boolean = true,
    val isOTPInputFieldVisible: Boolean = true,
    val isVerifyingVisible: Boolean = false,
    val resendOtp: Boolean = false,
    val resendOtpTimer: Boolean = false,
    val isErrorForOTPField: Boolean = false,
    val shouldShowRequestNewOtp: Boolean = false,
    val navigateToSuccessScreen: Boolean = false,
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val showError404: Boolean = false,
    val errorMessage: String? = "",
    val timeRemaining : Int = TimerState.timeRemaining,
    val isRunning : Boolean = TimerState.isRunning,
    val goToChatScreen : Boolean = false,
    val isShowErrorAlertDialog: Boolean = false,
    val isOtpFieldNotEmpty: Boolean = false,
    val showOrHideContinueError: Boolean = false
) {

    /**
     * Falls back to the profile-not-found resource when errorMessage is null or empty.
     */
    fun getErrorMessage(context: Context): String {
        return errorMessage.takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.customer_profile_not_found)
    }

    /**
     * Only null falls back here, so an empty errorMessage returns an empty string.
     */
    fun getErrorMessageForGetOtp(context: Context): String {
        return errorMessage
            ?: context.getString(R.string.please_check_and_try_again)
    }
}
