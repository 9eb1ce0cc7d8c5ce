/*
 * Two navigation targets from the input screen: the OTP input screen or the get-password screen.
 */
package com.priteza.mygp.migration.balance_share.navigation

sealed class BalanceShareInputScreenNavAction {
    data object NavigateToOtpInputScreen : BalanceShareInputScreenNavAction()
    data object NavigateToGetPassword : BalanceShareInputScreenNavAction()
}
