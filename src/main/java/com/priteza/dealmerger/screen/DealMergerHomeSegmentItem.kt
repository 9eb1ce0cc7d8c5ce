/*
 * Builds one row of the home offers list by choosing, ordering and showing the deals that belong
 * to one segment. The item class takes the screen's selections and deal lists, mostly as Compose
 * state holders, and `invoke` picks the segment at the given index. It filters deals through one
 * of three paths chosen by segment name, sorts them by the segment's card ids, and renders a
 * SegmentWidget. The widget sits inside a Box that writes its vertical root position into the
 * shared `segmentPositions` map. `SegmentItem` wraps plain values into those holders and invokes
 * the class right away.
 */
package com.priteza.dealmerger.screen

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.Segment
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel
import com.priteza.dealmerger.widget.cards.SegmentWidget
import com.priteza.util.toJson

/**
 * The State fields are read through `.value` during composition, so a change to any of them
 * recomposes the row that read it.
 */
class DealMergerHomeSegmentItem(
    private val items: List<Segment>,
    private val tag: String,
    private val dealMergerHomeViewModel: DealMergerHomeViewModel,
    private val selectedDealType: MutableIntState,
    private val selectedValidity: MutableState<String>,
    private val filteredDeals: List<DealDetails>,
    private val density: Density,
    private val recommendedBtlDeals: State<List<DealDetails>>,
    private val getItAgainDeals: State<List<DealDetails>>,
    private val btlPacksList: State<List<String>>,
    private val segmentPositions: SnapshotStateMap<String, Dp>,
    private val selectedCategory: MutableState<String>,
    private val isConnected: State<Boolean>
) {

    /**
     * `index` must lie inside `items`, or the list lookup throws. The segment's name selects the
     * path: "recommended for you", "get it again" (both case-insensitive) or every other segment.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val segment = items[index]

        Log.d(tag, "activeSegments: ${segment.cards?.let { it.toJson() }}")
        // Segment content determination logic
        val segmentedDeals = when {
            // When the source list is empty the result is empty with no filtering. Otherwise the
            // four filters run in order, and the survivors are sorted by `segment.cards` when it
            // is non-empty. Only after sorting is the list cut to `displayLimit`. For example, 10
            // surviving deals with a limit of 4 keep the first 4 in card order.
            segment.name.equals("recommended for you", ignoreCase = true) -> {
                if (recommendedBtlDeals.value.isEmpty()) emptyList()
                else {
                    // The `remember` keys are the holder objects themselves, not their current
                    // values. A new selection written into the same holder therefore does not
                    // rebuild the filter.
                    val viewModelFilter = remember(dealMergerHomeViewModel) { recommendedNotLimitedOrImage(dealMergerHomeViewModel) }
                    val dealTypeFilter = remember(selectedDealType) { recommendedCategoryMatch(selectedDealType) }
                    val validityFilter = remember(selectedValidity) { recommendedValidityMatch(selectedValidity) }
                    val activeCardFilter = remember { recommendedCardActive() }
                    recommendedBtlDeals.value.asSequence()
                        .filter { viewModelFilter(it) }
                        .filter { dealTypeFilter(it) }
                        .filter { validityFilter(it) }
                        .filter { activeCardFilter(it) }
                        .toList()
                        .let { deals ->
                            segment.cards?.takeIf { it.isNotEmpty() }?.let { cardIds ->
                                deals.sortedWith(CardIdOrderComparator1(cardIds))
                            } ?: deals
                        }
                        .take(segment.displayLimit!!)
                }
            }

            // Runs the same pipeline as the recommended branch, using its own four filters and
            // comparator.
            segment.name.equals("get it again", ignoreCase = true) -> {
                if (getItAgainDeals.value.isEmpty()) emptyList()
                else {
                    val viewModelFilter = remember(dealMergerHomeViewModel) { againNotLimitedDeal(dealMergerHomeViewModel) }
                    val dealTypeFilter = remember(selectedDealType) { againCategoryMatch(selectedDealType) }
                    val validityFilter = remember(selectedValidity) { againValidityMatch(selectedValidity) }
                    val activeCardFilter = remember { againCardActive() }
                    getItAgainDeals.value.asSequence()
                        .filter { viewModelFilter(it) }
                        .filter { dealTypeFilter(it) }
                        .filter { validityFilter(it) }
                        .filter { activeCardFilter(it) }
                        .toList()
                        .let { deals ->
                            segment.cards?.takeIf { it.isNotEmpty() }?.let { cardIds ->
                                deals.sortedWith(CardIdOrderComparator2(cardIds))
                            } ?: deals
                        }
                        .take(segment.displayLimit!!)
                }
            }

            else -> {
                // Every other segment is filtered in three passes with no display limit applied.
                filteredDeals
                    .filter { deal ->
                        // Check if this deal has reached opt-in limit
                        when {
                            // Banner, action and image cards skip the opt-in limit check. This
                            // comparison is case-sensitive.
                            deal.cardType == "banner" || deal.cardType == "action" || deal.cardType == "image" -> true
                            // Check opt-in limit for all other cards
                            dealMergerHomeViewModel.isOptInLimitReached(deal.id.toString()) -> false
                            else -> true
                        }
                    }
                    .filter { deal ->
                        when {
                            // Matches only the exact lowercase name. In that segment, "cmp" deals
                            // stay only if their productId appears in `btlPacksList`. Banners stay
                            // only when the segment's `bannerPosition` is "inside", action cards
                            // are dropped, and all other deals stay.
                            segment.name == "all offers" -> {
                                if (deal.segment.equals("cmp", ignoreCase = true)) {
                                    deal.productId != null && btlPacksList.value.contains(deal.productId)
                                } else {
                                    when {
                                        deal.cardType.equals("banner", ignoreCase = true) -> {
                                            segment.bannerPosition.equals("inside", ignoreCase = true)
                                        }
                                        deal.cardType == "action" -> false
                                        else -> true
                                    }
                                }
                            }
                            else -> {
                                // Named segments keep only the deals whose id is listed in
                                // `cards`. If `cards` is null, no deal is kept.
                                segment.cards?.contains(deal.id) == true
                            }
                        }
                    }
                    .filter { deal ->
                        selectedValidity.value == "all" || deal.validity == selectedValidity.value
                    }
            }
        }

        // Log for specific segments
        if (segment.name.equals("recommended for you", ignoreCase = true)) {
            // These logs report the result after the display limit has already been applied.
            Log.d(tag, "Showing in Recommended For You: ${segmentedDeals.size} deals")
            if (segmentedDeals.isNotEmpty()) {
                Log.d(tag, "Recommended Products: ${segmentedDeals.map { it.productId }}")
            }
        } else if (segment.name.equals("get it again", ignoreCase = true)) {
            Log.d(tag, "Showing in Get It Again: ${segmentedDeals.size} deals")
            if (segmentedDeals.isNotEmpty()) {
                Log.d(tag, "Get It Again Products: ${segmentedDeals.map { it.productId }}")
            }
        }

        // Apply ordering
        val orderedSegmentedDeals = segment.cards?.takeIf { it.isNotEmpty() }?.let { cardIds ->
            segmentedDeals.sortedWith(CardIdOrderComparator3(cardIds))
        } ?: segmentedDeals

        // The ordering step above sorts again by `cards`, so the first two paths get re-sorted
        // after their limit has already picked which deals remain. An empty result emits nothing,
        // so that segment never records a position.
        if (orderedSegmentedDeals.isNotEmpty()) {
            Log.d(tag, "segmentedDeals: ${segment.name} ${segmentedDeals.size}")
            Log.d(tag, "orderedSegmentedDeals: ${segment.name} ${orderedSegmentedDeals.size}")

            // Use remember to avoid recreating the position tracker function
            val positionTracker: (LayoutCoordinates) -> Unit = remember(density, segment) {
                { coordinates ->
                    with(density) {
                        // Converts the root-relative y offset from pixels to dp, so 300 px at
                        // density 2.0 becomes 150 dp. The value is stored under the segment name,
                        // or "" when the name is null, and each new placement overwrites the
                        // earlier one.
                        val position = coordinates.positionInRoot().y.toDp()
                        segmentPositions[segment.name ?: ""] = position
                        Log.d(tag, "Segment ${segment.name} position: $position")
                    }
                }
            }

            // `onGloballyPositioned` fires after placement and again whenever the Box's global
            // position changes, such as during scrolling.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned(positionTracker)
            ) {
                // Null segment fields are passed as "" or 0, so the widget always receives
                // non-null values.
                SegmentWidget(
                    selectedCategory.value,
                    selectedDealType.intValue,
                    selectedValidity.value,
                    isConnected.value,
                    segment.icon ?: "",
                    segment.name ?: "",
                    segment.label ?: "",
                    segment.bannerPosition ?: "",
                    segment.bannerRowNo ?: 0,
                    orderedSegmentedDeals
                )
            }
        }
    }
}

/**
 * The offers list's row for filterSegments[targetIndex]: a DealMergerHomeSegmentItem over the home
 * screen's current selections.
 */
@Composable
fun LazyItemScope.SegmentItem(
    targetIndex: Int,
    filterSegments: List<Segment>,
    classTag: String,
    viewModel: DealMergerHomeViewModel,
    dealTypeSelectedId: Int,
    dealSelectedCategory: String,
    dealList: List<DealDetails>,
    density: Density,
    recommendedBtlDeals: List<DealDetails>,
    getItAgaindeals: List<DealDetails>,
    btlPacksList: List<String>,
    segmentHeightMap: SnapshotStateMap<String, Dp>,
    selectedCategory: String,
    isConnected: Boolean
) {
    // `remember(key)` creates a new holder whenever the value changes. `rememberUpdatedState`
    // keeps one holder per call site and updates its value instead. A new item object is built on
    // every composition and invoked at once with this scope.
    DealMergerHomeSegmentItem(
        filterSegments, classTag, viewModel,
        remember(dealTypeSelectedId) { mutableIntStateOf(dealTypeSelectedId) },
        remember(dealSelectedCategory) { mutableStateOf(dealSelectedCategory) },
        dealList, density,
        rememberUpdatedState(recommendedBtlDeals),
        rememberUpdatedState(getItAgaindeals),
        rememberUpdatedState(btlPacksList),
        segmentHeightMap,
        remember(selectedCategory) { mutableStateOf(selectedCategory) },
        rememberUpdatedState(isConnected)
    )(this, targetIndex)
}
