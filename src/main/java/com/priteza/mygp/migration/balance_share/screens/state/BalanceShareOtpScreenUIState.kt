/*
 * Immutable state for the balance share OTP screen: four one-character OTP boxes plus an optional
 * combined code, visibility, loading, error and navigation flags, and timer values. Two getters
 * turn the stored error text into display text, falling back to string resources when it is null.
 */
package com.priteza.mygp.migration.balance_share.screens.state

import android.content.Context
import com.priteza.R
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareOtpScreenNavAction
import com.priteza.mygp.migration.login.ui.login.screens.state.TimerState

/**
 * The timeRemaining and isRunning defaults are read from TimerState each time an instance is built
 * without them.
 */
data class BalanceShareOtpScreenUIState(
    val navAction: BalanceShareOtpScreenNavAction? = null,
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
    val maxCharOTP: Int = 1,
    val navigateToSuccessScreen : Boolean = false,
    val shouldShowRequestNewOtp: Boolean = false,
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val showError404: Boolean = false,
    val errorMessage: String? = "",
    val timeRemaining: Int = TimerState.timeRemaining,
    val isRunning: Boolean = TimerState.isRunning,
    val goToChatScreen: Boolean = false,
    val shouldIntercepterUserGestureLocal: Boolean = false,
) {

    /**
     * Because errorMessage defaults to "", the fallback only appears after a copy sets it to null
     * explicitly.
     */
    fun getErrorMessage(context: Context): String {
        return errorMessage ?: context.getString(R.string.customer_profile_not_found)
    }

    /**
     * Same null fallback as getErrorMessage, but with a different resource for OTP request
     * failures.
     */
    fun getErrorMessageForGetOtp(context: Context): String {
        return errorMessage ?: context.getString(R.string.please_check_and_try_again)
    }

}
