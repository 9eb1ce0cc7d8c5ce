/*
 * Draws one deal as a card picked by its card type and decides what a tap on that card does. The
 * composable reads fields off the DealDetails and hands them to the matching card widget. It also
 * gives each widget a callback that first sends a tap event through MPTracker and then routes the
 * tap. Image and action cards navigate through the view model's deep-link methods. The other types
 * either hand the deal to the caller's onClick, open the deal-details screen, or raise a
 * no-internet popup whose visibility is one remembered flag.
 */
package com.priteza.dealmerger.widget.cards

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.priteza.R
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.packTimer
import com.priteza.dealmerger.domain.model.rewardTimer
import com.priteza.dealmerger.screen.comp.NoInternetPopup
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.launchDealDetails
import com.priteza.dealmerger.util.parseIsoTime
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel

/**
 * The taps are routed by fromRecommendedForYou and isConnected. fromRecommendedForYou is checked
 * first, so a caller that sets it gets every pack-type tap through onClick even while offline, and
 * the default onClick ignores them. The view model defaults to the Hilt-provided instance and is
 * called only from the image and action branches.
 */
@Composable
fun AllCardsWidget(
    selectedCategory: String = "all",
    selectedCategoryId: Int = 0,
    selectedValidity: String = "all",
    isConnected: Boolean = true,
    deal: DealDetails,
    dealMergerHomeViewModel: DealMergerHomeViewModel = hiltViewModel(),
    fromRecommendedForYou: Boolean = false,
    onClick: (String, String?, DealDetails?) -> Unit = { dealId, _, _ -> }
) {
    // The tap lambdas capture this context to start the deal-details screen, and the popup below
    // uses it to read its string resources.
    val context = LocalContext.current
    // Held with remember, so the flag lasts as long as this widget stays in the composition and
    // survives recomposition. Writing it triggers the recomposition that shows or hides the popup.
    // Each AllCardsWidget call site keeps its own flag.
    var isNoInternetBottomSheetVisible by remember { mutableStateOf(false) }

    // The card type is matched after lowercasing, so "Regular" and "REGULAR" both pick the regular
    // card. A null or unlisted type draws nothing, and taps do nothing. Each branch force-unwraps
    // every field it needs; a missing cashback, subscription or reward label shows as empty
    // text. A deal of that type missing any needed field throws NullPointerException
    // while composing. Cashback shows only when hasCashback is true and the end time passes
    // isCardActive. The "free" branch reuses BonusCardWidget with price fixed to "0".
    when (deal.cardType?.lowercase()) {
        "regular" -> RegularCardWidget(
            dataVolume = deal.volume!!,
            validity = deal.validity!!,
            packPrice = deal.price!!,
            hasCashback = if (deal.hasCashback!!) isCardActive(parseIsoTime(deal.cashbackEndTime ?: "")) else false,
            cashbackLabel = deal.cashbackCampaignTitle ?: "",
            hasSubscription = deal.hasSubscription!!,
            subscriptionInfo = deal.subsCardInfo ?: "",
            hasReward = deal.hasReward!!,
            rewardInfo = deal.rewardCardText ?: "",
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                Log.d("AllCardsWidget: ", deal.id.toString())
                if (fromRecommendedForYou) {
                    // The string template turns the id into text, and the card type is passed
                    // lowercased. For a deal typed "Regular", the caller gets the id text,
                    // "regular" and the whole deal object, and decides what to do with them.
                    onClick(
                        "${deal.id}",
                        deal.cardType?.lowercase(),
                        deal
                    )
                } else if (isConnected) {
                    // Opens details with the fixed filter values "all", 0 and "all" and the
                    // literal type of this branch, so a deal typed "REGULAR" still arrives there
                    // as "regular".
                    context.launchDealDetails(
                        dealId = deal.id.toString(),
                        category = "all",
                        categoryId = 0,
                        validity = "all",
                        cardType = "regular",
                    )
                } else {
                    // Reached only when the card is not from the recommended list and isConnected
                    // is false. The tap is still tracked, nothing navigates, and the popup appears
                    // on the next recomposition.
                    isNoInternetBottomSheetVisible = true
                }
            },
        )

        "jhalmuri" -> JhalmuriMixCardWidget(
            dataVolume = deal.volume!!,
            validity = deal.validity!!,
            packPrice = deal.price!!,
            hasCashback = if (deal.hasCashback!!) isCardActive(parseIsoTime(deal.cashbackEndTime ?: "")) else false,
            cashbackLabel = deal.cashbackCampaignTitle ?: "",
            hasSubscription = deal.hasSubscription!!,
            subscriptionInfo = deal.subsCardInfo ?: "",
            hasReward = deal.hasReward!!,
            rewardInfo = deal.rewardCardText ?: "",
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                if (fromRecommendedForYou) {
                    // Same hand-off as the regular card. The caller can tell the two kinds apart
                    // only by the second argument, which is "jhalmuri" here.
                    onClick(
                        "${deal.id}",
                        deal.cardType?.lowercase(),
                        deal
                    )
                } else if (isConnected) {
                    // The details screen receives "jhalmuri" as the card type for this deal,
                    // whatever its original letter case.
                    context.launchDealDetails(
                        dealId = deal.id.toString(),
                        category = "all",
                        categoryId = 0,
                        validity = "all",
                        cardType = "jhalmuri",
                    )
                } else {
                    // Every pack-type branch writes this same flag, which is declared once per
                    // widget, so one popup serves whichever card was drawn.
                    isNoInternetBottomSheetVisible = true
                }
            },
        )

        "image" -> ImageCardWidget(
            imgUri = deal.campaignImage!!,
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                if (deal.deepLink!! == "offers") {
                    // A deepLink exactly equal to "offers" sends only the link to
                    // offersDeeplinkNavigation. The comparison is case-sensitive, so "Offers"
                    // falls to the general branch. The !! on deepLink and link run at tap time, so
                    // a missing value throws when the card is pressed, not when it is drawn. This
                    // path ignores both isConnected and fromRecommendedForYou.
                    dealMergerHomeViewModel.offersDeeplinkNavigation(deal.link!!)
                } else {
                    // Every other deep link passes its type, the deepLink value and the link.
                    // deepLink goes in without !! because the check above has already thrown if it
                    // was null. A null deepLinkType or link throws here at tap time.
                    dealMergerHomeViewModel.deeplinkNavigation(
                        deal.deepLinkType!!,
                        deal.deepLink,
                        deal.link!!
                    )
                }
            },
        )

        "special" -> BonusCardWidget(
            dataVolume = deal.volume!!,
            validity = deal.validity!!,
            packPrice = deal.price!!,
            displayPrice = deal.displayPrice!!,
            hasCashback = if (deal.hasCashback!!) isCardActive(parseIsoTime(deal.cashbackEndTime ?: "")) else false,
            cashbackLabel = deal.cashbackCampaignTitle ?: "",
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                if (fromRecommendedForYou) {
                    // Special cards hand off the same way as regular ones. The free branch below
                    // draws the same BonusCardWidget, so this lowercased type is the only argument
                    // that tells the caller which of the two was tapped.
                    onClick(
                        "${deal.id}",
                        deal.cardType?.lowercase(),
                        deal
                    )
                } else if (isConnected) {
                    // Sends "special" even though the widget is BonusCardWidget. The details
                    // screen therefore learns the deal's type, not which widget drew it.
                    context.launchDealDetails(
                        dealId = deal.id.toString(),
                        category = "all",
                        categoryId = 0,
                        validity = "all",
                        cardType = "special",
                    )
                } else {
                    // An offline tap on a special card leaves the user on this screen and raises
                    // the shared popup.
                    isNoInternetBottomSheetVisible = true
                }
            },
        )

        "skitpoint" -> SkitpointsCardWidget(
            dataVolume = deal.volume!!,
            validity = deal.validity!!,
            packPrice = deal.price!!,
            hasSubscription = deal.hasSubscription!!,
            subscriptionInfo = deal.subsCardInfo ?: "",
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                if (fromRecommendedForYou) {
                    // Skitpoint cards take no cashback or reward fields but route taps exactly
                    // like the other pack cards, including the hand-off to onClick when offline.
                    onClick(
                        "${deal.id}",
                        deal.cardType?.lowercase(),
                        deal
                    )
                } else if (isConnected) {
                    // The details screen receives "skitpoint" as the card type, matching the
                    // branch key.
                    context.launchDealDetails(
                        dealId = deal.id.toString(),
                        category = "all",
                        categoryId = 0,
                        validity = "all",
                        cardType = "skitpoint",
                    )
                } else {
                    // Same offline fallback as the other pack cards. The event has already been
                    // tracked before this point.
                    isNoInternetBottomSheetVisible = true
                }
            }
        )

        "action" -> ActionCardWidget(
            title = deal.cardTitle!!,
            description = deal.campaignDescription!!,
            buttonText = deal.campaignButtonText!!,
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                if (deal.deepLink!! == "offers") {
                    // Action cards navigate exactly like image cards: connectivity and the
                    // recommended-list flag play no part. A deepLink of "offers" picks
                    // offersDeeplinkNavigation with the link alone.
                    dealMergerHomeViewModel.offersDeeplinkNavigation(deal.link!!)
                } else {
                    // Any other deepLink value, including an empty string, comes here with
                    // deepLinkType and link. Both are force-unwrapped when the button is pressed.
                    dealMergerHomeViewModel.deeplinkNavigation(
                        deal.deepLinkType!!,
                        deal.deepLink,
                        deal.link!!
                    )
                }
            },
        )

        "free" -> BonusCardWidget(
            dataVolume = deal.volume!!,
            validity = deal.validity!!,
            packPrice = "0",
            displayPrice = deal.displayPrice!!,
            hasCashback = if (deal.hasCashback!!) isCardActive(parseIsoTime(deal.cashbackEndTime ?: "")) else false,
            cashbackLabel = deal.cashbackCampaignTitle ?: "",
            rewardTimer = deal.rewardTimer,
            packTimer = deal.packTimer,
            onCardPressedCallback = {
                val cardInfo = CardInfo(
                    cardTitle = "dummyTitle",
                    cardType = "dummyType",
                    cardDescription = "dummyDescription",
                    cardButtonText = "dummyButtonText",
                    cardPosition = 1,
                    cardRedirection = "dummyRedirection",
                    bundleCode = "dummyBundleCode",
                    sectionName = "dummySectionName",
                    campaignName = "dummyCampaignName",
                    giftCampaignName = "dummyGiftCampaignName",
                    productId = "dummyProductId",
                    combinationId = "dummyCombinationId",
                    timeLeft = "00:10:00"
                )
                MPTracker.trackEventDealTap(cardInfo)
                if (fromRecommendedForYou) {
                    // Free cards pass "free" to the caller. The card itself shows a pack price of
                    // "0" while still displaying the deal's displayPrice, so a deal with
                    // displayPrice "50" shows both values.
                    onClick(
                        "${deal.id}",
                        deal.cardType?.lowercase(),
                        deal
                    )
                } else if (isConnected) {
                    // The details screen receives "free" as the card type, so it can tell this
                    // deal apart from a special one, although both use the same card widget.
                    context.launchDealDetails(
                        dealId = deal.id.toString(),
                        category = "all",
                        categoryId = 0,
                        validity = "all",
                        cardType = "free",
                    )
                } else {
                    // Offline taps on free cards raise the same popup as every other pack card.
                    isNoInternetBottomSheetVisible = true
                }
            },
        )
    }

    // Placed after the when block so one popup covers all five branches that can set the flag.
    // Image and action cards never set it, and a card type that matched no branch has no tap that
    // could set it either.
    if (isNoInternetBottomSheetVisible) {
        // The three texts are read from string resources through the context each time this
        // composes. Only onConfirm clears the flag; onDismiss leaves it unchanged.
        NoInternetPopup(
            title = context.getString(R.string.internet_error_title),
            text = context.getString(R.string.internet_error_message),
            confirmButton = context.getString(R.string.alright_take_me_back),
            onConfirm = {
                isNoInternetBottomSheetVisible = false
            },
            onDismiss = { },
        )
    }
}
