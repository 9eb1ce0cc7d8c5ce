/*
 * Holds one immutable snapshot of a screen's state, covering the entered number, amount and
 * password, loading, validation and result flags, a pending navigation action, and the error text
 * to show.
 */
package com.priteza.mygp.migration.balance_share.screens.state

import android.content.Context
import com.priteza.R
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareInputScreenNavAction

/**
 * Every field has a default, so a no-argument instance is the initial state: empty inputs, no
 * flags raised, continue enabled and a 14-character msisdn limit.
 */
data class BalanceShareInputScreenUIState(
    val navAction: BalanceShareInputScreenNavAction? = null,
    val isLoading: Boolean = false,
    val invalidMsisdn: Boolean = false,
    val msisdn: String = "",
    val amount: String = "",
    val password: String = "",
    val invalidAmount: Boolean = false,
    val maxCharMsisdn: Int = 14,
    val continueButtonEnabled: Boolean = true,
    val errorMessage: String? = null,
    val showError: Boolean = false,
    val wrongPasswordError: Boolean = false,
    val isBlockedError: Boolean = false,
    val showSuccess: Boolean = false,
    val successMessage: String? = null,
    val navigateToMainActivity: Boolean = false,
    val insufficientAmountAlert: Boolean = false,
    val insuffientBalance: Boolean = false,
    val toMuchSubscriberBalance: Boolean = false
) {
    /**
     * Returns errorMessage when set, and otherwise the localized please_check_and_try_again
     * string, so callers always get non-null text.
     */
    fun getErrorMessage(context: Context): String {
        return errorMessage ?: context.getString(R.string.please_check_and_try_again)
    }
}
