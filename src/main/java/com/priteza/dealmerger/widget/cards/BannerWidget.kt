/*
 * Renders an auto-scrolling carousel of deal banners. BannerSliderWidget builds one BannerWidget
 * per DealDetails, passing its campaign image and pack and reward timers, and sends taps to
 * DealMergerHomeViewModel navigation. One remembered pager state is shared by the auto-advance
 * effect, the pager and the dot indicator, so all three follow the same current page. BannerWidget
 * draws a full-width, fixed-height card with the image filling it and a timer overlay pinned to
 * the bottom.
 */
package com.priteza.dealmerger.widget.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.priteza.R
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.packTimer
import com.priteza.dealmerger.domain.model.rewardTimer
import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel
import com.priteza.dealmerger.widget.TimerCompSelectorCard
import kotlinx.coroutines.delay

/**
 * Both timers default to null and are passed unchanged to TimerCompSelectorCard, so a banner can
 * be shown with the image alone.
 */
@Composable
fun BannerWidget(
    imgUri: String,
    packTimer: Timer? = null,
    rewardTimer: Timer? =null,
    onBannerPressedCallback: () -> Unit
){
    // Remembered so the same source survives recomposition; with indication set to null below,
    // tapping the card shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The card is 156dp tall including the 8dp bottom padding. The image uses FillBounds, so it is
    // stretched to that box rather than cropped. If loading fails, it falls back to the bundled
    // default thumbnail drawable.
    Card(
        modifier = Modifier
            .height(156.dp)
            .fillMaxWidth()
            .padding(
                bottom = 8.dp
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBannerPressedCallback
            ),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                content = {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imgUri)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize(),
                        error = painterResource(id = R.drawable.default_thumnail),
                        contentScale = ContentScale.FillBounds
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                        content = {
                            TimerCompSelectorCard(
                                false,
                                true,
                                packTimer,
                                rewardTimer
                            )
                        }
                    )
                }
            )
        }
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun BannerSliderWidget(
    deals: List<DealDetails>,
    model: DealMergerHomeViewModel = hiltViewModel(),
){
    // This state is the only link between the auto-advance loop, the pager and the indicator.
    val pagerState = rememberPagerState(initialPage = 0)

    // Auto-advance the banner every 4 seconds, wrapping back to the first page.
    LaunchedEffect(key1 = pagerState) {
        // The first page stays visible for a full 4 seconds before any scroll happens.
        delay(4000L)
        // Keyed only on pagerState, so the loop is not restarted on recomposition and ends only
        // when this composable leaves composition.
        while (true) {
            // Skipping an empty list avoids a modulo by zero below.
            if (deals.isNotEmpty()) {
                // With 3 deals on page 2, (2 + 1) % 3 = 0, so the pager animates back to the first
                // banner.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % deals.size)
            }
            delay(4000L)
        }
    }

    HorizontalPager(
        count = deals.size,
        modifier = Modifier.wrapContentSize(),
        state = pagerState
    ) {
        // `it` is the page index. campaignImage must be non-null, because `!!` throws otherwise.
        BannerWidget(
            imgUri = deals[it].campaignImage!!,
            packTimer = deals[it].packTimer,
            rewardTimer = deals[it].rewardTimer
        ) {
            // Banners whose deepLink is "offers" go to offersDeeplinkNavigation with only the
            // link, and no tap is tracked. All other banners are tracked and then routed by type,
            // deepLink and link.
            if(deals[it].deepLink!! == "offers"){
                model.offersDeeplinkNavigation(deals[it].link!!)
            }else {
                // The tracked card info is always position 0 with an empty title and redirection,
                // whichever page was tapped.
                val cardInfo = CardInfo(
                    cardPosition = 0,
                    cardTitle = "",
                    cardRedirection = ""
                )
                MPTracker.trackEventDealTapBanner(cardInfo)
                model.deeplinkNavigation(
                    deals[it].deepLinkType!!,
                    deals[it].deepLink!!,
                    deals[it].link!!
                )
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        // Reads the same pagerState, so the active dot follows both automatic and manual page
        // changes.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(8.dp),
            activeColor = Color(0xFFF503BC),
            inactiveColor = Color(0xFF262161),
            indicatorWidth = 6.dp,
            spacing = 8.dp,
        )
    }
}

/**
 * Shows a single banner with an image, no timers and a tap handler that does nothing.
 */
@Composable
private fun PreviewBannerWidget(){
    BannerWidget(
        imgUri = "https://images.unsplash.com/photo-1549719073-96ba59673da9?fm=jpg&q=60&w=3000&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8N3x8dmlvbGV0JTIwZmxvd2VyfGVufDB8fDB8fHww"
    ) {

    }
}
