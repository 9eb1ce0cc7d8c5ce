/*
 * Holds the register screen's display state as an immutable value, with a helper that supplies
 * fallback error text when none was set.
 */
package com.priteza.mygp.migration.balance_share.screens.state

import android.content.Context
import com.priteza.R
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareRegisterScreenNavAction

data class BalanceShareRegisterScreenUIState(
    val navAction: BalanceShareRegisterScreenNavAction? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val message: String? = null,
    val pin: String? = null,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val alreadyRegisteredError: Boolean = false,
    ) {

    /**
     * Returns errorMessage when it is non-null, otherwise the localized please_check_and_try_again
     * string read through context.
     */
    fun getErrorMessage(context: Context): String {
        return errorMessage ?: context.getString(R.string.please_check_and_try_again)
    }

}
