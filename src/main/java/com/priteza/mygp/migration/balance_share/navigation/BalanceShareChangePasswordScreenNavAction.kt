/*
 * Sealed set of three navigation targets from the change-password screen, so a when over them can
 * cover every case.
 */
package com.priteza.mygp.migration.balance_share.navigation

sealed class BalanceShareChangePasswordScreenNavAction {
    data object NavigateToGetPassword : BalanceShareChangePasswordScreenNavAction()
    data object NavigateToChangePassword : BalanceShareChangePasswordScreenNavAction()
    data object NavigateToBalanceShare : BalanceShareChangePasswordScreenNavAction()
}
