/*
 * Picks the first deal-details destination from a card type string and hosts a navigation graph of
 * typed routes around it. The when block maps each card type to a DealDetailsRoute subtype
 * carrying the same five arguments, and that object becomes the start destination. Each composable
 * entry rebuilds its route from the back stack entry with toRoute and passes the fields to a
 * screen, together with the shared navController. The success page and web view routes are never
 * the start destination, so they are reached only by navigating to them on this controller.
 */
package com.priteza.dealmerger.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.priteza.dealmerger.screen.DealDetailsScreen
import com.priteza.dealmerger.screen.DealSuccessPage
import com.priteza.dealmerger.screen.FreeDealDetails
import com.priteza.dealmerger.screen.JhalmuriDealDetails
import com.priteza.dealmerger.screen.SkitpointsDealDetails
import com.priteza.dealmerger.screen.SpecialDealDetails
import com.priteza.dealmerger.screen.WebViewPage

/**
 * Matching is exact and case-sensitive, so an empty or differently cased value such as "Free"
 * takes the else branch; no argument is validated here.
 */
@Composable
fun DeaDetailsNavHost (
    navController: NavHostController,
    cardType: String,
    dealId: String,
    category: String,
    categoryId: Int,
    validity: String,
    fromRecommended: Boolean = false,
){
    // Unknown card types fall back to the regular deal details screen
    val deals: DealDetailsRoute = when (cardType) {
        "skitpoint" -> DealDetailsRoute.SkitpointsDealDetails(dealId, category, categoryId, validity, fromRecommended)
        "special" -> DealDetailsRoute.SpecialDealDetails(dealId, category, categoryId, validity, fromRecommended)
        "free" -> DealDetailsRoute.FreeDealDetails(dealId, category, categoryId, validity, fromRecommended)
        "jhalmuri" -> DealDetailsRoute.JhalmuriDealDetails(dealId, category, categoryId, validity, fromRecommended)
        "regular" -> DealDetailsRoute.RegularDealDetails(dealId, category, categoryId, validity, fromRecommended)
        else -> DealDetailsRoute.RegularDealDetails(dealId, category, categoryId, validity, fromRecommended)
    }

    // Every route type used as the start or passed to navigate must have a matching composable
    // entry below, or the graph has no destination to resolve it to.
    NavHost(
        navController = navController,
        startDestination = deals
    ){
        // toRoute rebuilds the route from the entry's saved arguments, so these fields are the
        // values the route was created with, not the outer function parameters.
        composable<DealDetailsRoute.RegularDealDetails> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.RegularDealDetails>()
            // The outer parameters category and fromRecommended reach the screen as
            // selectedCategory and fromRecommendedForYou through the route object.
            DealDetailsScreen(
                navController,
                dealId = details.dealId,
                selectedCategory = details.selectedCategory,
                selectedCategoryId = details.selectedCategoryId,
                selectedValidity= details.selectedValidity,
                fromRecommendedForYou = details.fromRecommendedForYou
            )
        }

        // Reached when cardType is "jhalmuri"; it decodes and forwards the arguments the same way
        // as the regular entry.
        composable<DealDetailsRoute.JhalmuriDealDetails> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.JhalmuriDealDetails>()
            JhalmuriDealDetails(
                navController,
                dealId = details.dealId,
                selectedCategory = details.selectedCategory,
                selectedCategoryId = details.selectedCategoryId,
                selectedValidity= details.selectedValidity,
                fromRecommendedForYou = details.fromRecommendedForYou
            )
        }

        // Reached for cardType "special"; the trailing blank line inside the call has no effect.
        composable<DealDetailsRoute.SpecialDealDetails> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.SpecialDealDetails>()
            SpecialDealDetails(
                navController,
                dealId = details.dealId,
                selectedCategory = details.selectedCategory,
                selectedCategoryId = details.selectedCategoryId,
                selectedValidity= details.selectedValidity,
                fromRecommendedForYou = details.fromRecommendedForYou

            )
        }

        // Reached for cardType "free"; the arguments are forwarded unchanged.
        composable<DealDetailsRoute.FreeDealDetails> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.FreeDealDetails>()
            FreeDealDetails(
                navController,
                dealId = details.dealId,
                selectedCategory = details.selectedCategory,
                selectedCategoryId = details.selectedCategoryId,
                selectedValidity= details.selectedValidity,
                fromRecommendedForYou = details.fromRecommendedForYou

            )
        }

        // The string "skitpoint" selects this SkitpointsDealDetails route; the spellings differ,
        // so the mapping lives only in the when block.
        composable<DealDetailsRoute.SkitpointsDealDetails> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.SkitpointsDealDetails>()
            SkitpointsDealDetails(
                navController,
                dealId = details.dealId,
                selectedCategory = details.selectedCategory,
                selectedCategoryId = details.selectedCategoryId,
                selectedValidity= details.selectedValidity,
                fromRecommendedForYou = details.fromRecommendedForYou

            )
        }

        // This route carries its own argument set (dealId, volume, validity, hasSubscription),
        // separate from the five shared by the details routes.
        composable<DealDetailsRoute.DealSuccessPage> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.DealSuccessPage>()
            val dealId = details.dealId
            val requiredVolume = details.volume
            val requiredValidity = details.validity
            val hasSubscription = details.hasSubscription

            // Popping this entry returns to whatever entry sits below it on navController's back
            // stack.
            DealSuccessPage(
                controller = navController,
                dealId = dealId,
                hasSubscription = hasSubscription,
                volume = requiredVolume,
                validity = requiredValidity
            )
        }

        // Only a partner name and URL are carried; both are forwarded to WebViewPage as decoded.
        composable<DealDetailsRoute.WebViewPage> { backStackEntry ->
            val details = backStackEntry.toRoute<DealDetailsRoute.WebViewPage>()
            WebViewPage(
                navController = navController,
                partnerName = details.partnerName,
                partnerUrl = details.partnerUrl
            )
        }
    }
}
