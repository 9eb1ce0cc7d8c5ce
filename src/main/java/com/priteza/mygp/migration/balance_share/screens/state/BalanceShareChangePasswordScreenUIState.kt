/*
 * Holds the immutable screen state for the balance-share change-password form: pending navigation,
 * loading, the three typed passwords, and the success and error flags. It also provides a helper
 * that resolves the error text to display.
 */
package com.priteza.mygp.migration.balance_share.screens.state

import android.content.Context

import com.priteza.R
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareChangePasswordScreenNavAction

/**
 * The defaults describe an idle form with empty fields, continue enabled, no errors and no pending
 * navigation.
 */
data class BalanceShareChangePasswordScreenUIState(
    val navAction: BalanceShareChangePasswordScreenNavAction? = null,
    val isLoading: Boolean = false,
    val invalidMsisdn: Boolean = false,
    val continueButtonEnabled: Boolean = true,
    val errorMessage: String? = null,
    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val showSuccess: Boolean = false,
    val showError: Boolean = false,
    val message: String = "",
    val oldPinWrongError: Boolean = false,
    val confirmPasswordError: Boolean = false
) {
    /**
     * Returns errorMessage whenever it is non-null, including an empty string, and otherwise falls
     * back to the generic localized "please check and try again" text.
     */
    fun getErrorMessage(context: Context): String {
       return errorMessage ?: context.getString(R.string.please_check_and_try_again)
    }
}
