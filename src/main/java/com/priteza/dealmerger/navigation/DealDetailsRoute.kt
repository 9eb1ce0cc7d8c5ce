/*
 * Defines the deal details flow's destinations as a sealed set of serializable data classes, so
 * each destination carries its arguments as typed properties. The five deal variants share one
 * parameter shape, while the web view and success page carry their own.
 */
package com.priteza.dealmerger.navigation

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, a when over a DealDetailsRoute can cover every case without an
 * else branch.
 */
sealed interface DealDetailsRoute {
    /**
     * The defaults let a caller pass only dealId, so omitted filters become "all" and category id
     * 0, and fromRecommendedForYou becomes false.
     */
    @Serializable
    data class RegularDealDetails(
        val dealId: String,
        val selectedCategory: String = "all",
        val selectedCategoryId: Int = 0,
        val selectedValidity: String = "all",
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute

    @Serializable
    data class SpecialDealDetails(
        val dealId: String,
        val selectedCategory: String = "all",
        val selectedCategoryId: Int = 0,
        val selectedValidity: String = "all",
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute

    @Serializable
    data class JhalmuriDealDetails(
        val dealId: String,
        val selectedCategory: String = "all",
        val selectedCategoryId: Int = 0,
        val selectedValidity: String = "all",
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute

    @Serializable
    data class SkitpointsDealDetails(
        val dealId: String,
        val selectedCategory: String = "all",
        val selectedCategoryId: Int = 0,
        val selectedValidity: String = "all",
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute

    @Serializable
    data class FreeDealDetails(
        val dealId: String,
        val selectedCategory: String = "all",
        val selectedCategoryId: Int = 0,
        val selectedValidity: String = "all",
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute

    /**
     * Holds only partner data and the fromRecommendedForYou flag, not the category or validity
     * filters that the deal routes keep.
     */
    @Serializable
    data class WebViewPage(
        val partnerName: String,
        val partnerUrl: String,
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute
    
    /**
     * Only fromRecommendedForYou has a default here, so every caller must supply hasSubscription,
     * volume and validity along with dealId.
     */
    @Serializable
    data class DealSuccessPage(
        val dealId: String,
        val hasSubscription: Boolean,
        val volume: String,
        val validity: String,
        val fromRecommendedForYou: Boolean = false
    ) : DealDetailsRoute
}
