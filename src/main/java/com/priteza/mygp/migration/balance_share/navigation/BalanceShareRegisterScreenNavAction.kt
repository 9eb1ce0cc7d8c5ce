/*
 * Navigation targets from the register screen, each a singleton data object with a generated
 * toString that prints its name.
 */
package com.priteza.mygp.migration.balance_share.navigation

sealed class BalanceShareRegisterScreenNavAction {
    data object NavigateToChangePassword : BalanceShareRegisterScreenNavAction()
    data object NavigateToBalanceShareScreen : BalanceShareRegisterScreenNavAction()
    data object NavigateToGetPassword : BalanceShareRegisterScreenNavAction()
}
