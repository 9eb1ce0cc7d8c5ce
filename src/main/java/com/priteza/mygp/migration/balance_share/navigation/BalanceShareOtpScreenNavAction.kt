/*
 * Navigation targets from the OTP screen: back to the balance share input, or on to the change- or
 * get-password screens.
 */
package com.priteza.mygp.migration.balance_share.navigation

sealed class BalanceShareOtpScreenNavAction {
    data object NavigateToBalanceShareInput : BalanceShareOtpScreenNavAction()
    data object NavigateToChangePassword : BalanceShareOtpScreenNavAction()
    data object NavigateToGetPassword : BalanceShareOtpScreenNavAction()
}
