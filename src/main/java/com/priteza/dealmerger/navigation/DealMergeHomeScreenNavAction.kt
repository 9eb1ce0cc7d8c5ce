/*
 * Represents navigation requests as values of one closed hierarchy, so a Kotlin `when` over it can
 * be checked for exhaustiveness without an else branch. Each variant carries the arguments for its
 * destination, and data classes give value equality on those fields.
 */
package com.priteza.dealmerger.navigation

sealed class DealMergeHomeScreenNavAction {
    /**
     * This and the next four deal-details variants carry identical fields: a deal id, a category
     * name, a numeric category id and validity text. They differ only by type.
     */
    data class NavigationToDealDetailsScreen(
        val dealId: String,
        val selectedCategory: String,
        val selectedCategoryId: Int,
        val selectedValidity: String
    ) : DealMergeHomeScreenNavAction()

    data class NavigationToFreeDealDetailsScreen(
        val dealId: String,
        val selectedCategory: String,
        val selectedCategoryId: Int,
        val selectedValidity: String
    ) : DealMergeHomeScreenNavAction()

    data class NavigationToSpecialDealDetailsScreen(
        val dealId: String,
        val selectedCategory: String,
        val selectedCategoryId: Int,
        val selectedValidity: String
    ) : DealMergeHomeScreenNavAction()

    data class NavigationToJhalmuriDealDetailsScreen(
        val dealId: String,
        val selectedCategory: String,
        val selectedCategoryId: Int,
        val selectedValidity: String
    ) : DealMergeHomeScreenNavAction()

    data class NavigationToSkitpointsDealDetailsScreen(
        val dealId: String,
        val selectedCategory: String,
        val selectedCategoryId: Int,
        val selectedValidity: String
    ) : DealMergeHomeScreenNavAction()

    /**
     * Unlike the detail variants, this one adds a subscription flag and a volume string.
     */
    data class NavigationToSuccessScreen(
        val dealId: String,
        val hasSubscription: Boolean,
        val volume: String,
        val validity: String
    ) : DealMergeHomeScreenNavAction()

    /**
     * Holds a partner's name and URL for a web page view.
     */
    data class NavigationToWebViewPagePageRoute(
        val partnerName: String,
        val partnerUrl: String
    ) : DealMergeHomeScreenNavAction()

    /**
     * Takes no arguments, so one shared object serves every request.
     */
    data object NavigateToOfferScreen : DealMergeHomeScreenNavAction()
}
