/*
 * Shows the confirmation screen after a deal purchase: a glowing card with a checkmark, a headline
 * and the passed-in volume and validity, scrolling vertically inside the card. On entry it records
 * a screen view and, when a deal id is given, asks the view model to count the opt-in and update
 * the recommended list. For subscription deals it also fetches partners, whose LiveData feeds a
 * partner widget laid over the bottom of the card. Non-subscription deals get a home button inside
 * the card instead; both home paths track the tap, set two storage flags and start MainActivity
 * with the same extras.
 */
package com.priteza.dealmerger.screen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.DealDetailsActivity
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel
import com.priteza.dealmerger.widget.GlowingCardWithBorder
import com.priteza.dealmerger.widget.SubsPartnerCardWidget
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.storage.SkiddoStroage

/**
 * Every parameter has a default, so the preview can pass only volume and validity; with dealId
 * null no view model call is made and analytics receives a null productId.
 */
@Composable
fun DealSuccessPage(
    controller: NavController? = null,
    viewmodel: DealMergerSuccessViewmodel = hiltViewModel(),
    dealId: String? = null,
    hasSubscription: Boolean = false,
    volume: String? = null,
    validity: String? = null,
) {
    val context = LocalContext.current
    // Null when the hosting context is not a DealDetailsActivity; both home handlers use it as the
    // Intent's package context and to start MainActivity.
    val activity = LocalContext.current as? DealDetailsActivity
    // Starts as an empty list, so the partner overlay stays hidden until the view model posts
    // partners, and stays hidden for good when no fetch is made.
    val partners by viewmodel.partnerList.observeAsState(initial = emptyList())

    // -------------------------------------------------------------------------
    // One-shot side effects on entry
    // -------------------------------------------------------------------------

    LaunchedEffect(dealId != null) {
        // The effect key is the boolean dealId != null, so it reruns only when nullness flips, not
        // when dealId changes from one id to another; the screen view is tracked even when dealId
        // is null.
        MPTracker.trackScreenView("deal_purchase_success_page")
        dealId?.let {
            Log.d("DealSuccessPage", "DealDetailsScreen: $it")
            // Opt-in counting and the recommended-list update run for every non-null id, before
            // any partner fetch.
            viewmodel.incrementOptIn(it)
            viewmodel.updateRecommendedForYouFromHomeOptIn(it)
            if (hasSubscription) {
                // Requires a numeric id: "123" becomes 123, while a non-numeric string makes toInt
                // throw NumberFormatException.
                viewmodel.getPartnersByCardId(it.toInt())
            }
        }
    }

    // -------------------------------------------------------------------------
    // Layout constants
    //
    // Card occupies 0.95 (width) × 0.95 (height) of its parent, anchored at
    // the bottom centre.  Inner content is a vertical scroll column; partner
    // cards are aligned to the bottom centre of the screen-wide Box.
    // -------------------------------------------------------------------------

    // Card proportions — width 95 % of screen, height 95 % of available height
    val cardWidthFraction  = 0.95f
    val cardHeightFraction = 0.95f

    // Paddings / spacing
    val horizontalPaddingDp = 12.dp
    // The top spacer sits above the checkmark, the item spacer follows the section title, and the
    // section spacer follows the headline.
    val contentTopSpacer    = 24.dp
    val contentItemSpacer   = 8.dp
    val sectionTitleSpacer  = 24.dp
    // Gap between the validity line and the home button, or the card's bottom edge on subscription
    // deals.
    val cardInnerBottom     = 48.dp

    // Typography
    val headlineFontSize    = 18.sp
    val sectionTitleSize    = 18.sp
    val bodyFontSize        = 16.sp

    // CTA button — drawn via `innerContent`, not as a sibling, so it scrolls
    // with the rest of the content.
    val ctaBorder           = Color(0xFF6E35FE)
    // Not drawn as a gradient: the first colour becomes the button fill and the second its shadow
    // colour.
    val ctaGradient         = listOf(Color(0xFF01FBFA), Color(0xFF8DFFA8))

    // Bottom-centre alignment pushes the 5% of unused height above the card; on an 800dp-tall
    // screen the card is 760dp with a 40dp gap at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Width is taken before padding, so on a 400dp screen the box is 380dp wide and the card
        // inside it 356dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(cardWidthFraction)
                .fillMaxHeight(cardHeightFraction)
                .padding(horizontal = horizontalPaddingDp),
            contentAlignment = Alignment.TopStart
        ) {
            // ---- The card itself -------------------------------------------
            GlowingCardWithBorder(
                modifier            = Modifier
                    .fillMaxSize(1.0f)
                    .align(Alignment.BottomCenter),
                glowColor           = Color(0xFF02FFBE),
                containerColor      = Color(0xFF02FFBE),
                cardRadius          = 32.dp,
                content             = {

                    // ---- Main scrollable content (inside the card) --------
                    Column(
                        modifier            = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The scroll column adds no padding of its own, so this spacer is the only
                        // gap between the card's top edge and the checkmark.
                        Spacer(modifier = Modifier.height(contentTopSpacer))

                        // Fixed at 132dp tall; Fit scales the drawable down to stay within that
                        // height and the full width.
                        Image(
                            painter             = painterResource(R.drawable.deal_success_checkmark),
                            contentDescription  = "success_bg",
                            modifier            = Modifier
                                .fillMaxWidth()
                                .height(132.dp),
                            contentScale        = ContentScale.Fit
                        )

                        // Fixed 32dp gap between the checkmark image and the headline.
                        Spacer(modifier = Modifier.height(32.dp))

                        // "Your request is being processed"
                        Text(
                            text        = "Your request is\nbeing processed",
                            color       = Color(0xFF57A300),
                            fontSize    = headlineFontSize,
                            fontWeight  = FontWeight.Bold,
                            fontFamily  = bariolFontsFamily,
                            textAlign   = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(sectionTitleSpacer))

                        // Static section label above the volume and validity lines.
                        Text(
                            text        = "deal details:",
                            color       = Color(0xFF262161),
                            fontSize    = sectionTitleSize,
                            fontWeight  = FontWeight.Bold,
                            fontFamily  = bariolFontsFamily,
                            textAlign   = TextAlign.Center
                        )

                        // Small gap between the label and the volume line.
                        Spacer(modifier = Modifier.height(contentItemSpacer))

                        // volume / validity
                        Text(
                            text        = volume.orEmpty(),
                            color       = Color(0xFF262161),
                            fontSize    = bodyFontSize,
                            fontWeight  = FontWeight.Normal,
                            fontFamily  = bariolFontsFamily,
                            textAlign   = TextAlign.Center
                        )
                        // Keeps the volume and validity lines close, since they read as one detail
                        // block.
                        Spacer(modifier = Modifier.height(4.dp))

                        // The label and trailing space are always drawn; a null validity leaves
                        // "validity: " followed by two spaces.
                        Text(
                            text        = "validity: ${validity.orEmpty()} ",
                            color       = Color(0xFF262161),
                            fontSize    = bodyFontSize,
                            fontWeight  = FontWeight.Normal,
                            fontFamily  = bariolFontsFamily,
                            textAlign   = TextAlign.Center,
                            lineHeight  = 16.sp
                        )

                        // Renders after the validity text so the button scrolls with the card
                        // content rather than staying pinned.
                        Spacer(modifier = Modifier.height(cardInnerBottom))

                        // CTA — only rendered when the deal is NOT a subscription
                        // (subscription deals show the partner card grid instead).
                        if (!hasSubscription) {
                            // On tap it logs the back tap with the deal id, puts a Bundle under
                            // "ad_data" holding "data" = "Data", sets both first-visit flags to
                            // true before starting MainActivity, and leaves the current activity
                            // running.
                            TextButtonWidget(
                                btnText        = "cool, take me home",
                                textColor   = Color.White,
                                strokeColor = ctaBorder,
                                btnColor  = ctaGradient[0],
                                shadowColor    = ctaGradient[1],
                                onButtonClick = {
                                    // Analytics
                                    MPTracker.trackEventDealPurchaseSuccessPageBackTap(
                                        CardInfo(productId = dealId)
                                    )

                                    // Re-enter the app
                                    val mainIntent = Intent(activity, MainActivity::class.java)
                                    Log.e("BuyDataactivity", "true")
                                    val bundle = Bundle()
                                    bundle.putString("data", "Data")
                                    mainIntent.putExtra("ad_data", bundle)
                                    SkiddoStroage.setFirstVisitForMaxAge(true)
                                    SkiddoStroage.setFirstVisitForGetItAgain(true)
                                    activity?.startActivity(mainIntent)
                                }
                            )
                        }
                    }
                }
            )
        }

        // ---- Partner sub-cards --------------------------------------------
        // Visible whenever the deal has a subscription AND partner data is
        // available.  Lives in a sibling Box, not inside the card.
        if (hasSubscription && partners.isNotEmpty()) {
            // Declared after the card box, so it draws on top of it, anchored to the bottom of the
            // full-width outer box and overlapping the card's lower part.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // toMutableList hands the widget a new list copy on every recomposition. A partner
                // tap is logged with the partner name, then navigates to the web view route only
                // when a controller was passed. The home button repeats the in-card button's
                // tracking, flags and intent.
                SubsPartnerCardWidget(
                    partners = partners.toMutableList(),
                    onPartnerCardClick = { partner, url ->
                        MPTracker.trackEventDealPurchaseSuccessPageContentPartnerTap(
                            CardInfo(productId = dealId, partnerName = partner)
                        )
                        controller?.navigate(
                            DealDetailsRoute.WebViewPage(partner, url)
                        )
                    },
                    onHomeBtnClick = {
                        MPTracker.trackEventDealPurchaseSuccessPageBackTap(
                            CardInfo(productId = dealId)
                        )
                        val mainIntent = Intent(activity, MainActivity::class.java)
                        Log.e("BuyDataactivity", "true")
                        val bundle = Bundle()
                        bundle.putString("data", "Data")
                        mainIntent.putExtra("ad_data", bundle)
                        SkiddoStroage.setFirstVisitForMaxAge(true)
                        SkiddoStroage.setFirstVisitForGetItAgain(true)
                        activity?.startActivity(mainIntent)
                    }
                )
            }
        }
    }
}

// -------------------------------------------------------------------------
// Preview
// -------------------------------------------------------------------------

@Preview(showBackground = true, name = "DealSuccessPage - CTA visible")
@Composable
private fun PreviewDealSuccessPage() {
    // hasSubscription defaults to false, so the in-card home button shows; dealId is null, so the
    // entry effect only logs the screen view.
    DealSuccessPage(volume = "30GB + 200min", validity = "30 days")
}
