/*
 * Immutable state for a number-entry login screen: the entered number, loading and error flags,
 * and flags that tell the screen where to navigate next. The two helpers turn stored error text
 * into a message for display, falling back to a string resource when none is stored.
 */
package com.priteza.mygp.migration.login.ui.login.screens.state

import android.content.Context
import com.priteza.R

data class NumberInputScreenUIState(
    val navigateToOTPInputScreen: Boolean = false,
    val msisdn: String = "",
    val showErrorForGetOTP: Boolean = false,
    val isLoading: Boolean = false,
    val maxCharMsisdn: Int = 13,
    val loginWithHE: Boolean = false,
    val changeNumberVisible: Boolean = false,
    val code: String = "",
    val navigateToMainActivity: Boolean = false,
    val invalidMsisdn: Boolean = false,
    val continueButtonEnabled: Boolean = true,
    val errorMessageGetOTP: String? = null,
    val errorMessageGetProfile: String? = null,
    val showError404: Boolean = false,
    val goToChatScreen: Boolean = false,
    val hasNetwork: Boolean = true,
    val onDataLoaded: Boolean = false
) {
    fun getErrorMessageForGetProfile(context: Context): String {
        // A null or empty profile error both fall back to the resource text.
        if (!errorMessageGetProfile.isNullOrEmpty()) return errorMessageGetProfile

        return context.getString(R.string.customer_profile_not_found)
    }

    fun getErrorMessage(context: Context): String {
        // Only null falls back here, so an empty OTP error is returned as an empty string.
        return errorMessageGetOTP ?: context.getString(R.string.please_check_and_try_again)
    }
}
