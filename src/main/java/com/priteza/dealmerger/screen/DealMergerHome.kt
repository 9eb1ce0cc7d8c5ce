/*
 * Shows the deals screen. Deal, segment and pack data come from the view model, are filtered by
 * the chosen deal type and validity, and are shown as one lazy-list item per segment under a
 * pinned header of type and validity chips. A loader, an empty page or a no-internet dialog can
 * take the place of this content. The selections and several one-shot flags live in composable
 * state. Effects keyed on the loaded lists ask the view model to rebuild the derived "recommended"
 * and "get it again" lists. One long-running effect reacts to network events.
 */
package com.priteza.dealmerger.screen

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.priteza.R
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.Segment
import com.priteza.dealmerger.domain.model.Validity
import com.priteza.dealmerger.screen.comp.NoInternetPopup
import com.priteza.dealmerger.screen.uistate.DealsUiState
import com.priteza.dealmerger.util.NetworkEvent
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.parseIsoTime
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel
import com.priteza.dealmerger.widget.cards.ChipGroup
import com.priteza.dealmerger.widget.cards.DealTypeWidgetGroup
import com.priteza.mygp.migration.common.bariolFontsFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LoaderScreen

/**
 * dealId, categorySelected, validitySelected and segmentSelected act as deep-link inputs. While
 * dealId is non-empty, a successful load shows only the loader. categorySelected is matched once
 * against deal type names, and segmentSelected picks a segment to scroll to once.
 */
@Composable
fun DealMergerHome(
    dealId: String? = null,
    categorySelected: String = "all",
    selectedCategoryId: Int = 0,
    validitySelected: String = "all",
    segmentSelected: String? = null,
    dealMergerHomeViewModel: DealMergerHomeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The value of this flow picks the branch of the `when` near the end: loader, list, or empty
    // page.
    val dealsUiState by dealMergerHomeViewModel.dealsUiState.collectAsState()
    // Each LiveData is observed with an empty-list initial value, so the filters below never see
    // null before the first emission.
    val dealTypes by dealMergerHomeViewModel.dealTypes.observeAsState(emptyList())
    val segments by dealMergerHomeViewModel.segment.observeAsState(emptyList())
    val dealList by dealMergerHomeViewModel.dealList.observeAsState(emptyList())
    val recommendedBtlDeals by dealMergerHomeViewModel.recommendedBtlDeals.observeAsState(emptyList())
    val getItAgainDeals by dealMergerHomeViewModel.getItAgainDealListApi.observeAsState(emptyList())
    val btlPacksList by dealMergerHomeViewModel.btlPacksList.observeAsState(emptyList())
    val lastUsedPacksList by dealMergerHomeViewModel.lastUsedPacksList.observeAsState(emptyList())

    // A value of 0 means no deal type filter; see the category checks in the list branch.
    // rememberSaveable keeps the selection across configuration changes.
    var selectedDealType by rememberSaveable {
        mutableIntStateOf(selectedCategoryId)
    }

    var selectedCategory by rememberSaveable {
        mutableStateOf(categorySelected)
    }

    // "all" turns off the validity filter in the segment lambdas.
    var selectedValidity by rememberSaveable {
        mutableStateOf(validitySelected)
    }

    // Lets the deep-link category match run only once. Without it, later reloads of the lists
    // would overwrite the user's chip choice.
    var initialLoadComplete by remember { mutableStateOf(false) }
    // Set when the deep-link segment scroll has started, so that scroll happens only once.
    var hasScrolledToSegment by remember { mutableStateOf(false) }
    // Set by each refresh path. The effect below consumes it by scrolling to the top, and while it
    // is set it also blocks the deep-link segment scroll.
    var refreshJustOccurred by remember { mutableStateOf(false) }

    val isConnected by dealMergerHomeViewModel.isConnected.collectAsState()
    var showEmptyStatePage by remember { mutableStateOf(false) }
    var showNoInternetDialog by remember { mutableStateOf(false) }
    // These are read during composition, and the Empty and Error branches rebuild the texts from
    // the current values.
    val emptyStateTitle = dealMergerHomeViewModel.emptyStateTitle.value
    val emptyStateDesc = dealMergerHomeViewModel.emptyStateDesc.value
    val lazyListState = rememberLazyListState()

    val scope = rememberCoroutineScope()
    // The pull spinner counts as refreshing only for a Loading state after the first load has
    // completed.
    val swipeRefreshState = rememberSwipeRefreshState(dealsUiState == DealsUiState.Loading && initialLoadComplete)

    // Runs again on every connectivity change. Going offline only raises the dialog, while coming
    // back online clears both the dialog and the empty page.
    LaunchedEffect(isConnected) {
        Log.d("DealMergerHome", "Connected: $isConnected")
        if (!isConnected) {
            showNoInternetDialog = true
        } else {
            showNoInternetDialog = false
            showEmptyStatePage = false
            // The empty page's texts, which an offline pass replaced, are the stored ones again.
            dealMergerHomeViewModel.loadInitialEmptyState(context)
        }
    }


    // Runs once while the screen is in composition. initialCall and observeNetwork come before
    // collect, because collect suspends for the whole life of this effect and nothing after it
    // would run.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView("deal_page")
        dealMergerHomeViewModel.initialCall()
        dealMergerHomeViewModel.observeNetwork()
        // Checks the connectivity value captured when the effect started, so the dialog can show
        // before any network event arrives.
        if(!isConnected) {
            Log.d("DealMergerHome", "DealMergerHome: not connected")
            showNoInternetDialog = true
        }
        dealMergerHomeViewModel.networkEvents.collect { event ->
            when (event) {
                is NetworkEvent.Networkchange -> {
                    if (event.connected) {
                        Log.d("DealMergerHome", "Network changed to connected, isempty page: $showEmptyStatePage")
                        // A refresh starts only when the empty page is showing. With deals on
                        // screen, regaining the network changes nothing here. After a 500 ms pause
                        // it resets the filters the same way onRefresh does.
                        if (showEmptyStatePage) {
                            showNoInternetDialog = false
                            delay(500)
                            dealMergerHomeViewModel.refreshData()
                            selectedCategory = "all"
                            selectedValidity = "all"
                            selectedDealType = 0
                            hasScrolledToSegment = false
                            refreshJustOccurred = true
                        }
                    } else {
                        Log.d("DealMergerHome", "Network changed to not connected, isempty page: $showEmptyStatePage")
                        showNoInternetDialog = true
                    }
                }

                NetworkEvent.RetryClicked -> {
                    dealMergerHomeViewModel.isConnected
                }
                is NetworkEvent.DataLoaded -> {
                    // Refreshes 200 ms after a load that reports data. A load without data does
                    // nothing.
                    if (event.hasData) {
                        delay(200)
                        dealMergerHomeViewModel.refreshData()
                    }
                }

                NetworkEvent.OnResume -> {
                }
                else -> {}
            }
        }
    }

    // The key is a single Boolean, so the effect runs again only when "both lists are non-empty"
    // flips. The check inside is still needed because the first run happens while the condition is
    // false.
    LaunchedEffect(dealList.isNotEmpty() && lastUsedPacksList.isNotEmpty()) {
        if(dealList.isNotEmpty() && lastUsedPacksList.isNotEmpty()) {
            dealMergerHomeViewModel.updateGetItAgainDeals()
        }
    }

    // Also keyed on btlPacksList, so the recommended list is rebuilt whenever the packs change
    // while deals are loaded.
    LaunchedEffect(dealList.isNotEmpty(), btlPacksList) {
        if(dealList.isNotEmpty()) {
            dealMergerHomeViewModel.updateRecommendedBtlDeals()
        }
    }

    LaunchedEffect(recommendedBtlDeals) {
        if (recommendedBtlDeals.isNotEmpty()) {
            Log.d("DealMergerHome", "Recommended BTL Deals Received: ${recommendedBtlDeals.size}")
            Log.d("DealMergerHome", "Recommended BTL Products: ${recommendedBtlDeals.map { it.productId }}")
        }
    }

    LaunchedEffect(getItAgainDeals) {
        if (getItAgainDeals.isNotEmpty()) {
            Log.d("DealMergerHome", "Get It Again Deals Received: ${getItAgainDeals.size}")
            Log.d("DealMergerHome", "Get It Again Products: ${getItAgainDeals.map { it.productId }}")
        }
    }

    // Deep-link category match. It waits until both deal types and deals are loaded, then matches
    // the name case-insensitively. For example, "Internet" matches a type named "internet", and a
    // null id falls back to 0. initialLoadComplete is set even when nothing matches, which leaves
    // the passed-in selection in place.
    LaunchedEffect(dealTypes, dealList, categorySelected) {
        if (dealTypes.isNotEmpty() && dealList.isNotEmpty() && !initialLoadComplete) {
            val type = dealTypes.find { it.name.equals(categorySelected, ignoreCase = true)}
            if (type != null) {
                selectedDealType = type.id ?: 0
                selectedCategory = type.name ?: "all"
                Log.d("DealMergerHome", "Deep link category selection: Category=${selectedCategory}, ID=${selectedDealType}")
            }
            initialLoadComplete = true
            // Only a non-default category moves the list back to the first segment.
            if(selectedCategory != "all") {
                scope.launch {
                    lazyListState.scrollToItem(0)
                }
            }
        }
    }

    // Keyed on the combined condition, so the effect runs on first composition and again whenever
    // the condition flips. A null dealId is passed as an empty string.
    LaunchedEffect(dealList.isNotEmpty() && dealId.isNullOrEmpty().not()) {
        dealMergerHomeViewModel.offersDeeplinkNavigation(dealId ?: "")
    }

    // While the flag is set, the popup is rebuilt on every composition. Confirm clears the flag,
    // and onDismiss leaves it set.
    if (showNoInternetDialog) {
        val title = context.getString(R.string.internet_error_title)
        val message = context.getString(R.string.internet_error_message)
        val strokeButton = context.getString(R.string.alright_take_me_back)
        NoInternetPopup(title = title,
            text = message,
            confirmButton = strokeButton,
            onConfirm = {
                showNoInternetDialog = false
            },
            onDismiss = {
            })
    }

    // Waits 300 ms, animates to the first item, then clears the flag. Clearing it lets the next
    // refresh trigger again and lets the segment deep-link scroll run.
    LaunchedEffect(refreshJustOccurred) {
        if (refreshJustOccurred) {
            Log.d("DealMergerHome", "Forcing scroll to top after refresh")
            delay(300)
            lazyListState.animateScrollToItem(0)
            refreshJustOccurred = false
        }
    }

    // Online, it resets every filter to its default, hides the empty page and the dialog, marks
    // the refresh for the scroll-to-top, and reloads. Offline, it only shows the dialog.
    val onRefresh = {
        if(isConnected) {
            showEmptyStatePage = false
            showNoInternetDialog = false // Reset no internet dialog on refresh
            selectedCategory = "all"
            selectedValidity = "all"
            selectedDealType = 0
            hasScrolledToSegment = false
            refreshJustOccurred = true
            dealMergerHomeViewModel.refreshData()
        } else {
            // Show no internet dialog on refresh attempt without internet
            showNoInternetDialog = true
        }
    }
    // The empty page takes the place of all the state-driven content while its flag is set. The
    // flag is cleared only by a refresh or by regaining the connection.
    Box(modifier = Modifier.fillMaxSize()) {
        if (showEmptyStatePage) {
            EmptyDealsPage(emptyStateTitle, emptyStateDesc, isConnected, swipeRefreshState.isRefreshing,   onRefresh = {
                onRefresh()
            } )
        }
        else {
        when (val state = dealsUiState) {

            is DealsUiState.Loading -> {
                LoaderScreen()
            }

            is DealsUiState.Success -> {
                // While a deal id is present, the list stays hidden behind the loader, because
                // that id goes to offersDeeplinkNavigation instead.
                if (!dealId.isNullOrEmpty()) {
                    LoaderScreen()
                } else {
                    SwipeRefresh(
                        state = swipeRefreshState,
                        onRefresh = onRefresh,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // A null isActive counts as inactive.
                        val activeSegments = segments.filter { it.isActive == true }
                        // With type 0 every deal passes. Otherwise the deal's categories must
                        // contain the id, so deals with null categories are dropped.
                        val categoryDeals = dealList.filter { deal ->
                            selectedDealType == 0 || deal.categories?.contains(selectedDealType) == true
                        }
                        // Drops deals whose parsed end time is no longer active; a missing end
                        // time is parsed from an empty string. Then keeps a deal whose segment is
                        // "cmp", ignoring case, only when its productId is in btlPacksList.
                        val listDeals = categoryDeals.filter { deal ->
                            isCardActive(parseIsoTime(deal.endTime ?: ""))
                        }.filter { deal ->
                            deal.segment.equals("cmp", true).not() ||
                            (deal.productId != null && btlPacksList.contains(deal.productId))
                        }
                        // Validity chips come from the category-filtered list and not from the
                        // validity filter, so choosing a chip never hides the other chips.
                        val listValidity = getValidity(listDeals)

                        // Returns the deals a segment would show, and is used here only to decide
                        // visibility. sortByCards orders deals by the position of their id in
                        // segment.cards, and ids missing from cards get -1 and so sort first. For
                        // example, cards [7,3] and deal ids 3,9,7 give 9,7,3. It then keeps
                        // displayLimit items, or all of them when the limit is null.
                        val getSegmentDeals = { segment: Segment ->
                            val sortByCards: (List<DealDetails>) -> List<DealDetails> = { deals ->
                                val ordered = segment.cards?.takeIf { it.isNotEmpty() }?.let { cards ->
                                    deals.sortedBy { deal -> cards.indexOf(deal.id) }
                                } ?: deals
                                ordered.take(segment.displayLimit ?: Int.MAX_VALUE)
                            }

                            val matchesCategory: (DealDetails?) -> Boolean = { deal ->
                                selectedDealType == 0 || deal?.categories?.contains(selectedDealType) == true
                            }
                            val matchesValidity: (DealDetails?) -> Boolean = { deal ->
                                selectedValidity == "all" || deal?.validity == selectedValidity
                            }
                            val isActive: (DealDetails?) -> Boolean = { deal ->
                                isCardActive(parseIsoTime(deal?.endTime ?: ""))
                            }

                            when {
                                // Recommended deals: image cards are kept whatever the opt-in
                                // limit, and other cards are kept only below it. Category,
                                // validity and activity filters follow, because this source has
                                // not passed through listDeals.
                                segment.name.equals("recommended for you", true) -> {
                                    if (recommendedBtlDeals.isEmpty()) {
                                        emptyList()
                                    } else {
                                        sortByCards(
                                            recommendedBtlDeals.filter {
                                                it.cardType == "image" || !dealMergerHomeViewModel.isOptInLimitReached(it.id.toString())
                                            }
                                                .filter(matchesCategory)
                                                .filter(matchesValidity)
                                                .filter(isActive)
                                        )
                                    }
                                }
                                // "Get it again" drops banner, action and image cards and any card
                                // at its opt-in limit, then applies the same three filters.
                                segment.name.equals("get it again", true) -> {
                                    if (getItAgainDeals.isEmpty()) {
                                        emptyList()
                                    } else {
                                        sortByCards(
                                            getItAgainDeals.filter {
                                                it.cardType != "banner"
                                                    && it.cardType != "action"
                                                    && it.cardType != "image"
                                                    && !dealMergerHomeViewModel.isOptInLimitReached(it.id.toString())
                                            }
                                                .filter(matchesCategory)
                                                .filter(matchesValidity)
                                                .filter(isActive)
                                        )
                                    }
                                }
                                else -> {
                                    // Every other segment starts from listDeals, which is already
                                    // filtered by category and activity. Banner, action and image
                                    // cards skip the opt-in limit check.
                                    listDeals.filter {
                                        (it.cardType == "banner" || it.cardType == "action" || it.cardType == "image" ||
                                                !dealMergerHomeViewModel.isOptInLimitReached(it.id.toString()))
                                    }
                                        .filter {
                                            // A named segment keeps only the ids listed in its
                                            // cards. The exact, case-sensitive name "all offers"
                                            // keeps "cmp" deals whose product is in btlPacksList
                                            // and keeps all other non-action cards.
                                            if (segment.name != "all offers")
                                            segment.cards?.contains(
                                                it.id
                                            ) == true
                                            else if (it.segment.equals("cmp", true)) {
                                                it.productId != null && btlPacksList.contains(it.productId)
                                            } else {
                                                it.cardType != "action"
                                            }
                                        }
                                        .filter(matchesValidity)
                                }
                            }
                        }

                        // Recomputed only when one of these keys changes. Segment and deal reloads
                        // arrive through activeSegments and listDeals.
                        val visibleSegments = remember(activeSegments, getItAgainDeals, recommendedBtlDeals, listDeals, selectedDealType, selectedValidity, btlPacksList) {
                            activeSegments.filter { segment ->
                                if (segment.name.equals("get it again", true) && getItAgainDeals.isEmpty()) {
                                    false
                                } else {
                                    getSegmentDeals(segment).isNotEmpty()
                                }
                            }
                        }

                        // Shared with every SegmentItem and kept across recompositions of this
                        // content.
                        val segmentHeightMap = remember { mutableStateMapOf<String, Dp>() }

                        val density = LocalDensity.current

                        // Scrolls once to the segment requested by the deep link
                        LaunchedEffect(segmentHeightMap, segmentSelected, listDeals, hasScrolledToSegment, visibleSegments) {
                            // Waits for deals to be present and for no pending refresh scroll, so
                            // a refresh's scroll-to-top is not overridden.
                            if (segmentSelected != null && !hasScrolledToSegment && !refreshJustOccurred && listDeals.isNotEmpty()) {
                                // Names on both sides are normalized the same way. For example,
                                // "Get-It-Again " becomes "get it again". A segment with a null
                                // name never matches.
                                val normalizedTarget = segmentSelected.lowercase().replace("-", " ").trim()
                                // This index counts within visibleSegments, which is also the
                                // LazyColumn item index, since each visible segment is one item.
                                val targetIndex = visibleSegments.indexOfFirst { segment ->
                                    segment.name?.lowercase()?.replace("-", " ")?.trim() == normalizedTarget
                                }
                                if (targetIndex != -1) {
                                    // The flag is set before the scroll is launched, so the run
                                    // that this key change starts skips the block.
                                    hasScrolledToSegment = true
                                    scope.launch {
                                        lazyListState.animateScrollToItem(targetIndex)
                                    }
                                    Log.d("DealMergerHome", "scrollToSegment: $normalizedTarget")
                                } else {
                                    Log.d("DealMergerHome", "Segment not found: $normalizedTarget")
                                }
                            }
                        }

                        Box(modifier = Modifier.fillMaxSize()) {
                            // The loader shows only while no deals are loaded. An empty filtered list
                            // shows an empty result under the header.
                            if(dealList.isEmpty()) {
                                LoaderScreen()
                            }
                            else {
                                Column(modifier = Modifier.fillMaxSize()) {
                                    // The top padding keeps the first item clear of the header
                                    // surface drawn over the list. It is 110 dp when the validity
                                    // row shows and 70 dp otherwise.
                                    LazyColumn(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(top = if (listValidity.isNotEmpty()) 110.dp else 70.dp),
                                        state = lazyListState,
                                        contentPadding = PaddingValues(bottom = 132.dp)
                                    ) {
                                        // indexOf returns the first equal segment, so a duplicate
                                        // segment gets the index of its first copy.
                                        items(visibleSegments) { segment ->
                                            SegmentItem(
                                                targetIndex = visibleSegments.indexOf(segment),
                                                filterSegments = visibleSegments,
                                                classTag = "DealMergerHome",
                                                viewModel = dealMergerHomeViewModel,
                                                dealTypeSelectedId = selectedDealType,
                                                dealSelectedCategory = selectedValidity,
                                                dealList = listDeals,
                                                density = density,
                                                recommendedBtlDeals = recommendedBtlDeals,
                                                getItAgaindeals = getItAgainDeals,
                                                btlPacksList = btlPacksList,
                                                segmentHeightMap = segmentHeightMap,
                                                selectedCategory = selectedCategory,
                                                isConnected = isConnected
                                            )
                                        }
                                    }
                                }
                            }

                            // Declared after the list in the same Box and raised with zIndex, so
                            // the header is drawn over the top of the list.
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .zIndex(2f),
                                color = Color.White
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start

                                ) {
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // Keeps the selected deal type in line with the loaded deal types
                                    LaunchedEffect(dealTypes) {
                                        val type = dealTypes.find { it.name.equals(selectedCategory, ignoreCase = true) }
                                        if (type != null) {
                                            selectedDealType = type.id ?: 0
                                            selectedCategory = type.name ?: "all"
                                            Log.d("DealMergerHome", "Deal type selection: Category=$selectedCategory, ID=$selectedDealType")
                                        }
                                    }

                                    // Changing category resets validity to "all". Going back to
                                    // the deep-linked category restores validitySelected.
                                    DealTypeWidgetGroup(
                                        dealType = dealTypes,
                                        selectedChipParam = selectedCategory,
                                        onSelectedChange = { id, category ->
                                            MPTracker.trackEventDealCategoryTap(category, id)
                                            Log.d("DealMergerHome", "User selected deal type: ID=$id, Name=$category")
                                            selectedDealType = id
                                            selectedCategory = category
                                            selectedValidity = if(selectedCategory != categorySelected) "all" else validitySelected
                                        }
                                    )

                                    // The row is shown under the same condition that picks the 110
                                    // dp list padding.
                                    if (listValidity.isNotEmpty()) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Text(
                                                "validity:",
                                                modifier = Modifier.padding(start = 16.dp),
                                                color = Color(0xFF999999),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = bariolFontsFamily
                                            )

                                            // Choosing a chip jumps to the first item without
                                            // animation.
                                            ChipGroup(
                                                validity = listValidity,
                                                selectedChipParam = selectedValidity,
                                                onSelectedChange = { chip ->
                                                    selectedValidity = chip
                                                    MPTracker.trackEventDealValidityTap(selectedCategory, selectedValidity)
                                                    Log.d("DealMergerHome", "Validity Selected: $selectedValidity")
                                                    scope.launch {
                                                        lazyListState.scrollToItem(0)
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            is DealsUiState.Empty -> {
                // These state writes happen during composition. The next pass then sees the flag
                // and shows the empty page instead of this branch. Online, the description becomes
                // the code "5200" plus the text after the first ": ", so "Oops: try later" becomes
                // "5200: try later". Repeated passes replace the prefix instead of adding to it.
                showEmptyStatePage = true
                dealMergerHomeViewModel.updateEmptyStateTitle(
                    if(isConnected) emptyStateTitle else "You’re offline!"
                )
                dealMergerHomeViewModel.updateEmptyStateDesc(
                    if(isConnected) "5200: ${emptyStateDesc.substringAfter(": ")}" else "Please check your internet connection."
                )
            }

            is DealsUiState.Error -> {
                // Same as Empty, but state.message becomes the prefix. A description without ": "
                // is kept whole after the prefix.
                showEmptyStatePage = true
                dealMergerHomeViewModel.updateEmptyStateTitle(
                    if(isConnected) emptyStateTitle else "You’re offline!"
                )
                dealMergerHomeViewModel.updateEmptyStateDesc(
                    if(isConnected) "${state.message}: ${emptyStateDesc.substringAfter(": ")}" else "Please check your internet connection."
                )
            }

        }
        }
    }
}

/**
 * Builds the validity chips in the order they first appear among the deals. A LinkedHashSet keeps
 * that order while dropping repeats, as far as Validity's equality treats them as equal.
 */
private fun getValidity(list: List<DealDetails>): List<Validity> {
    val uniqueChips = LinkedHashSet<Validity>()
    for (deal in list) {
        // Null or blank validities give no chip. For example, ["7 days", null, " ", "30 days"]
        // yields chips for "7 days" and "30 days".
        deal.validity?.takeIf(String::isNotBlank)?.let { uniqueChips.add(Validity(it)) }
    }
    return uniqueChips.toList()
}
