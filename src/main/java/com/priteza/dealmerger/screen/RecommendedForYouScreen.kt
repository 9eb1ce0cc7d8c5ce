/*
 * Shows a horizontally scrolling row of recommended deal cards under a title and a "view more"
 * link, with a dot indicator below that follows the scroll position. The card list comes from
 * getRecommendedCards inside a derivedStateOf. That function merges the view model's
 * recommendedBtlDeals with the stored home widget, and a one-minute clock re-runs it so expired
 * cards drop out. recommendedIndex turns the LazyRow scroll state into the selected dot, and
 * CustomIndicator animates that dot and scrolls its own strip to keep it in view.
 * RecommendedForYouItem gets the connectivity flag and a callback that opens the no-internet
 * popup, and createDealDetails flattens a Cards into a DealDetails.
 */
package com.priteza.dealmerger.screen

import android.content.Intent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.screen.comp.NoInternetPopup
import com.priteza.dealmerger.util.DealsConstant
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.parseIsoTime
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel
import com.priteza.model.get_home_widgets.Cards
import com.priteza.model.get_home_widgets.Widget
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.indicatorColorGray
import com.priteza.theme.mainActivitySegmentTitleColor
import kotlinx.coroutines.delay

@Composable
fun RecommendedForYouScreen(
    navController: NavController,
    model: ReccommendedForYouViewModel = hiltViewModel()
) {
    // This is a plain value, not observable state, so the remembered derivedStateOf below keeps
    // the widgets read on first composition.
    val homeWidgets = SkiddoStroage.getHomeApiResponse().widgets
    val recommendedBtlDeals by model.recommendedBtlDeals.observeAsState(emptyList())
    var showPopupNoInternet by remember { mutableStateOf(false) }
    val isConnected by model.isConnected.collectAsState()
    // Kept as a MutableState rather than a delegate so it can be handed to getRecommendedCards,
    // whose read of .value makes the derived list depend on the clock.
    val currentTimeMillis = remember { mutableStateOf(System.currentTimeMillis()) }
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // Keyed on Unit, so it runs once while the screen is composed and is cancelled when it leaves.
    // Each tick after 60 seconds changes the clock, so a card whose end time has passed disappears
    // within about a minute.
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000)
            currentTimeMillis.value = System.currentTimeMillis()
        }
    }

    // Both recommendedBtlDeals and currentTimeMillis are State reads inside the lambda, so the
    // list is recomputed when the deals LiveData emits or the clock ticks.
    val recommendedForYouCards by remember {
        derivedStateOf {
            getRecommendedCards(
                homeWidgets,
                recommendedBtlDeals,
                currentTimeMillis
            )
        }
    }

    // Reads the list state's first visible index and layout info, so it re-evaluates during
    // scrolling. It only triggers recomposition when the resulting Int actually changes.
    val currentIndexRecommendedForU by remember {
        derivedStateOf {
            recommendedIndex(listState, recommendedForYouCards)
        }
    }

    // Dismissing clears the flag that the card callback sets; the second callback does nothing.
    if (showPopupNoInternet) {
        NoInternetPopup(
            context.getString(R.string.internet_error_title),
            context.getString(R.string.internet_error_message),
            context.getString(R.string.alright_take_me_back),
            {
                showPopupNoInternet = false
            },
            {}
        )
    }

    Column(
        modifier = Modifier.padding(start = 15.dp, top = 10.dp, bottom = 10.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no cards, the title, link, row and indicator are all left out, not just the row.
        if (recommendedForYouCards.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 2.dp, end = 20.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = DealsConstant.RECOMMENDED_FOR_U_TITLE_HOME.toLowerCase(Locale.current),
                    color = mainActivitySegmentTitleColor,
                    fontFamily = bariolFontsFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    maxLines = 1,
                )
                // Takes all leftover width, which pushes "view more" to the trailing edge.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "view more".toLowerCase(Locale.current),
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .clickable {
                            // Starts MainActivity with the extra "data" set to "deals".
                            val bundle = bundleOf("data" to "deals")
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtras(bundle) // add all the params in bundle
                            context.startActivity(intent)
                        },
                    color = mainActivitySegmentTitleColor,
                    fontFamily = bariolFontsFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // Keys use id!!, so every card needs a non-null id, and ids must be unique within
                // the list for LazyRow keys.
                items(
                    recommendedForYouCards,
                    key = { it.id!! }
                ) { card ->
                    RecommendedForYouItem(
                        card,
                        isConnected,
                        context,
                        { showPopupNoInternet = true }
                    )
                }
            }
            // The 16% width caps the visible dot strip; CustomIndicator scrolls inside it when
            // there are more dots than fit.
            CustomIndicator(
                itemCount = recommendedForYouCards.size,
                currentIndex = currentIndexRecommendedForU,
                modifier = Modifier
                    .fillMaxWidth(.16f)
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                selectedColor = Color(0xFFF503BC),
                unselectedColor = indicatorColorGray
            )
        }
    }
}

/**
 * True only when the last item is laid out and its trailing edge lies within the viewport end, so
 * a partly visible last item does not count. With no items, lastOrNull is null and the result is
 * false.
 */
fun LazyListState.isScrolledToTheEnd(): Boolean {
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount.minus(1)
            && layoutInfo.visibleItemsInfo.lastOrNull()?.let {
        it.offset + it.size <= layoutInfo.viewportEndOffset
    } ?: false
}

/**
 * Scroll-to-dot example: first visible index 2, offset -120px and size 300px give a fraction of
 * 0.4, which is over 0.3, so the result is 3. The result is always clamped to 0..lastIndex.
 */
private fun recommendedIndex(listState: LazyListState, recommendedCards: List<Cards>): Int {
    val itemCount = recommendedCards.size
    val lastIndex = itemCount - 1
    // An empty list yields 0, which CustomIndicator also clamps safely.
    if (lastIndex < 0) return 0
    // Checked first because the last card often cannot become the first visible item, so the
    // offset rule alone might never select the last dot.
    if (listState.isScrolledToTheEnd()) {
        return lastIndex
    }
    val firstVisibleIndex = listState.firstVisibleItemIndex
    val firstVisibleItemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull()
    // The first visible item's offset is negative once it starts scrolling out past the viewport
    // start.
    val visibleOffset = firstVisibleItemInfo?.offset ?: 0
    val cardSize = firstVisibleItemInfo?.size ?: 0
    val offsetFraction =
        if (cardSize > 0) -visibleOffset.toFloat() / cardSize.toFloat() else 0f
    // next dot becomes active after 30% of the first visible card is scrolled out
    val shouldMoveNext = offsetFraction > 0.3f
    val rawIndex = firstVisibleIndex + if (shouldMoveNext) 1 else 0

    return rawIndex.coerceIn(0, lastIndex)
}

/**
 * The limit is the widget's displayLimit, or its card count if that is null; a missing widget
 * gives 0. A widget with no displayLimit and 5 cards allows at most 5 results. Any exception, such
 * as an out-of-range stored widget index in get, yields an empty list.
 */
private fun getRecommendedCards(
    homeWidgets: List<Widget?>?, recommendedBtlDeals: List<Cards>, currentTimeMillis: MutableState<Long>
): List<Cards> {
    if (recommendedBtlDeals.isEmpty()) return emptyList()
    return try {
        val limit = homeWidgets?.get(SkiddoStroage.getRecommendedForYouIndex())?.let {
            it.displayLimit ?: it.card?.size
        } ?: 0
        // These are the home widget's own cards, used only to look up a matching id for the opt
        // check below.
        val recommendedForYouCards = homeWidgets?.get(SkiddoStroage.getRecommendedForYouIndex())?.card
        val activeCards = recommendedBtlDeals.filter { card ->
            // read so the derived state is recomputed when the clock ticks
            currentTimeMillis.value
            // A card with no endTime passes an empty string to parseIsoTime.
            isCardActive(parseIsoTime(card.endTime ?: ""))
        }
        // Image cards always pass. Other cards pass only if the stored opt value for the matching
        // widget card's id, as a string, is above 0. Input order is kept, and take(limit) applies
        // after both filters.
        activeCards.filter { card ->
            if (card.type != "image") {
                val cardItem = recommendedForYouCards?.firstOrNull { it.id == card.id }
                SkiddoStroage.getOptRecommendedForYou(cardItem?.id.toString()) > 0
            } else true
        }
            .take(limit)
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Arguments are positional, so their order must match DealDetails' constructor. Missing nested
 * deal, subscription, cashback and reward fields fall back to "", 0 or false. categories maps each
 * id with !!, which throws if any category id is null. deal?.sms.toString() gives the string
 * "null" when sms or deal is absent.
 */
fun createDealDetails(card: Cards): DealDetails {
    return DealDetails(
        card.id,
        card.title,
        card.type,
        card.deal?.dealType ?: "",
        card.isActive,
        card.order,
        card.segment,
        card.deal?.totalOptInLimit ?: 0L,
        card.deal?.optInLimit ?: 0,
        card.startTime,
        card.endTime,
        card.hasTimer,
        card.timerStartTime,
        card.timerEndTime,
        card.categories?.map { it.id!! },
        card.deal?.productId,
        card.deal?.volume,
        card.deal?.data,
        card.deal?.minute ?: "",
        card.deal?.sms.toString(),
        card.deal?.validity ?: "",
        card.deal?.price ?: "",
        card.deal?.displayPrice ?: "",
        card.deal?.autoRenew ?: false,
        card.campaignName ?: "",
        card.campaignButtonText ?: "",
        card.campaignDescription ?: "",
        card.campaignImage ?: "",
        card.deal?.hasSubscription ?: false,
        card.deal?.subscription?.cardText ?: "",
        card.deal?.subscription?.accessTo ?: "",
        card.deal?.hasCashback ?: false,
        card.deal?.cashback?.amount ?: 0,
        card.deal?.cashback?.startTime ?: "",
        card.deal?.cashback?.endTime ?: "",
        card.deal?.cashback?.campaignCode ?: "",
        card.deal?.cashback?.campaignTitle ?: "",
        card.deal?.hasGiftReward ?: false,
        card.deal?.reward?.cardText ?: "",
        card.deal?.reward?.confirmationTitle ?: "",
        card.deal?.reward?.confirmationSubTitle ?: "",
        card.deal?.reward?.confirmationPopUpTitle ?: "",
        card.deal?.reward?.confirmationPopUpSubTitle ?: "",
        card.deal?.reward?.confirmationPopUpImage ?: "",
        card.deal?.reward?.confirmationPopUpDescription ?: "",
        card.deal?.reward?.hasTimer ?: false,
        card.deal?.reward?.timerStartTime ?: "",
        card.deal?.reward?.timerEndTime ?: "",
        card.link ?: "",
        card.deepLink ?: "",
        card.deepLinkType ?: "",
    )
}


/**
 * Draws itemCount dots, each centred in a cell exactly spacing wide, in a row spacing × itemCount
 * wide. The row sits in a horizontally scrollable box, and the box animates its scroll so the
 * selected dot stays in a small window.
 */
@Composable
fun CustomIndicator(
    itemCount: Int,
    currentIndex: Int,
    modifier: Modifier = Modifier,
    selectedColor: Color,
    unselectedColor: Color,
    indicatorSize: Dp = 7.dp,
    selectedIndicatorSize: Dp = 10.dp,
    spacing: Dp = 16.dp
) {
    // Clamps into 0..itemCount-1. With zero items the range collapses to 0..0.
    val safeCurrentIndex = currentIndex.coerceIn(0, (itemCount - 1).coerceAtLeast(0))

    val scrollState = rememberScrollState()
    // The window start is one dot before the selection, capped at itemCount-4. With 10 dots,
    // selecting 5 gives 4, and selecting 9 gives 8, capped to 6.
    val targetIndex = remember(safeCurrentIndex, itemCount) {
        (safeCurrentIndex - 1).coerceAtLeast(0)
            .coerceAtMost((itemCount - 4).coerceAtLeast(0))
    }

    val density = LocalDensity.current
    // Re-runs when the selection or density changes. The scroll target in pixels is targetIndex ×
    // spacing: at 16dp and density 2, target 4 gives 4 × 32 = 128px.
    LaunchedEffect(safeCurrentIndex, density) {
        val spacingPx = with(density) { spacing.toPx() }
        val targetScroll = (targetIndex * spacingPx).toInt()

        scrollState.animateScrollTo(
            targetScroll,
            animationSpec = tween(durationMillis = 300)
        )
    }

    // Dp times Int, so the row is wide enough for every cell even when the box is narrower.
    val containerWidth = spacing * itemCount

    Box(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.width(containerWidth),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (index in 0 until itemCount) {
                val isSelected = index == safeCurrentIndex

                // The selected dot grows from indicatorSize to selectedIndicatorSize (7dp to 10dp
                // by default) over 200ms, and back when it is deselected.
                val animatedSize by animateDpAsState(
                    targetValue = if (isSelected) selectedIndicatorSize else indicatorSize,
                    animationSpec = tween(durationMillis = 200)
                )

                // The colour crossfades with the same 200ms timing, so size and colour change
                // together.
                val animatedColor by animateColorAsState(
                    targetValue = if (isSelected) selectedColor else unselectedColor,
                    animationSpec = tween(durationMillis = 200)
                )

                // each dot gets EXACT `spacing` width
                Box(
                    modifier = Modifier.width(spacing),
                    contentAlignment = Alignment.Center
                ) {
                    // The circle is centred in its fixed-width cell, so a growing dot does not
                    // shift its neighbours.
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier
                            .size(animatedSize)
                            .background(color = animatedColor, shape = CircleShape)
                    )
                }
            }
        }
    }
}
