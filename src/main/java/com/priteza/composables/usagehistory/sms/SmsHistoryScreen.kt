/*
 * Renders the SMS usage-history screen from state held in UsageHistoryViewModel. SMSHistoryScreen
 * collects the view model's page and filter state, sets the page key to "sms-history" and clears
 * earlier history once, then passes everything to ContentBody inside a Scaffold. ContentBody picks
 * a layout from the page Resource state: nothing while loading, a lazy list of filter bar, totals,
 * footer, divider and records on success, and an empty-state widget on error. BuildFilterSection
 * shows the filter bar only after the filter data has loaded and sends per-item PDF requests back
 * to the view model. A loader dialog that cannot be dismissed covers the screen while
 * pdfDownloadState reports loading.
 */
package com.priteza.composables.usagehistory.sms

import androidx.compose.foundation.background
import com.priteza.composables.widgets.ListItemWidget
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FilterSectionWidget
import com.priteza.composables.widgets.FooterMessageWidget
import com.priteza.composables.widgets.TotalUsageSectionWidget
import com.priteza.composables.widgets.UsageHistoryTopBarWidget
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.fragment.viewmodel.UsageHistoryViewModel
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.state.STATE
import com.priteza.theme_mygp.colorBackgroundVariant

@Composable
fun SMSHistoryScreen(
    title: String,
    viewModel: UsageHistoryViewModel
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState() with no initial value reads the flow's current value directly, so
    // filterDataState must already hold a value, such as a loading Resource, before its first real
    // update.
    val filterState: State<Resource<FilterSectionUiData>> =
        viewModel.filterDataState.collectAsState()

    // The explicit loading initial value means that, until the first emission arrives, ContentBody
    // takes its LOADING branch and draws nothing.
    val smsScreenUiState =
        viewModel.smsScreenUiState.collectAsState(Resource.Companion.loading())
    // These snapshot lists belong to the view model. Reading them here makes recomposition follow
    // changes made to them in place, and filteredList.isNotEmpty() also decides whether the
    // download button is offered.
    val filteredList: SnapshotStateList<ListItemUiModel> = viewModel.filteredHistory
    val totalSectionData: SnapshotStateList<TotalSectionUiModel> = viewModel.totalSectionUiData

    // Keyed on the constant true, so this runs once when the screen enters composition and not on
    // each recomposition. It sets the page key first and then clears the history.
    LaunchedEffect(true) {
        viewModel.currentPage = "sms-history"
        viewModel.clearHistory()
    }
    // Reading .value during composition makes the dialog below appear and disappear as the
    // download state changes. A null state counts as not loading.
    val state = viewModel.pdfDownloadState.value
    val isPdfLoading = state?.state == STATE.LOADING

    val backgroundColor = colorBackgroundVariant
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
        topBar = { UsageHistoryTopBarWidget(title) },
        content = { _ ->
            ContentBody(
                pageState = smsScreenUiState,
                filterSectionState = filterState,
                onFilterSelect = {
                    viewModel.updateSelectedFilter(it, "sms-history")
                },
                filteredList = filteredList,
                totalSectionData = totalSectionData,
                viewModel = viewModel,
                isPdfDownloadEligible = filteredList.isNotEmpty()
            )
        }
    )
    // Drawn after the Scaffold so it covers it. The empty onDismissRequest and both dismiss flags
    // set to false keep the user from closing it, so it closes only when isPdfLoading turns false.
    if(isPdfLoading) {
        Dialog(
            onDismissRequest = {
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            content = {
                Box(
                    modifier = Modifier.Companion
                        .fillMaxSize()
                        .background(color = colorBackgroundVariant),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The composition is null until the loader.json asset has been parsed.
                    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("loader.json"))
                    val progressAnim = rememberLottieAnimatable()
                    // Keyed on the composition, so the endless animation starts once the parsed
                    // composition replaces null. It stops when the dialog leaves composition.
                    LaunchedEffect(composition) {
                        progressAnim.animate(
                            composition = composition,
                            iterations = LottieConstants.IterateForever,
                        )
                    }
                    LottieAnimation(
                        composition = composition,
                        progress = { progressAnim.value },
                        modifier = Modifier.size(80.dp)
                    )
                }
            }
        )
    }
}

/**
 * Chooses the body layout from pageState alone. The filter bar inside it follows its own separate
 * filter state.
 */
@Composable
private fun ContentBody(
    pageState: State<Resource<*>>,
    filterSectionState: State<Resource<FilterSectionUiData>>,
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    filteredList: SnapshotStateList<ListItemUiModel>,
    totalSectionData: SnapshotStateList<TotalSectionUiModel>,
    viewModel: UsageHistoryViewModel,
    isPdfDownloadEligible: Boolean = false
) {
    // Used only when the record list is empty, to choose between the "No results found" message
    // and the "no data yet" message.
    val isFiltering = viewModel.isFiltering.collectAsState()
    when (pageState.value.state) {
        STATE.LOADING -> {
        }
        STATE.SUCCESS -> {
            LazyColumn(contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                modifier = Modifier.background(color = Color.Transparent),
                content = {
                    item {
                        // remember has no keys, so the URL is captured the first time this item is
                        // composed. Later changes to viewModel.downloadUrl do not reach the filter
                        // bar while the item stays composed.
                        val downloadURL = remember { viewModel.downloadUrl }
                        BuildFilterSection(
                            filterSectionDataState = filterSectionState,
                            showDownload = isPdfDownloadEligible,
                            downloadURL = downloadURL,
                            onFilterSelect = onFilterSelect,
                            viewModel = viewModel
                        )
                    }
                    item {
                        TotalUsageSectionWidget(items = totalSectionData)
                    }
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    if (filteredList.isNotEmpty()) {
                        item {
                            FooterMessageWidget(
                                "SMS history",
                                languageManager = viewModel.languageManager
                            )
                        }
                    }
                    item {
                        // Padding comes before height, so the 1dp light line sits inside 16dp of
                        // space on every side. The row is 33dp tall in total and acts as a
                        // divider.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .height(1.dp)
                                .background(Color(0xFFF4F4F4))
                        ) {}
                    }
                    if (filteredList.isNotEmpty()) {
                        // Adds one ListItemWidget row for each record, in list order.
                        items(filteredList) { item ->
                            ListItemWidget(data = item)
                        }
                    } else if (isFiltering.value) {
                        item {
                            HistoryEmptyStateWidget("No results found")
                        }
                    } else {
                        item {
                            HistoryEmptyStateWidget("Data queries will be displayed here when available")
                        }
                    }
                })
        }
        // On error, only the default empty-state widget is shown, centred. The filter bar and
        // totals are not drawn.
        STATE.ERROR -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                content = {
                    HistoryEmptyStateWidget()
                }
            )
        }
    }
}

/**
 * Draws the filter bar and download control only when the filter data has loaded successfully.
 */
@Composable
private fun BuildFilterSection(
    filterSectionDataState: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String? = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    val filterSectionState = filterSectionDataState.value
    // Any state other than SUCCESS draws nothing, so the filter bar and download button stay
    // hidden while filters are loading or after they fail.
    when (filterSectionState.state) {
        STATE.SUCCESS -> {
            val data = filterSectionState.data
            // A null downloadURL is passed on as an empty string, so the widget always receives a
            // non-null value.
            FilterSectionWidget(
                data,
                false,
                showDownload,
                downloadURL ?: "",
                onFilterSelect,
                {
                    // Forwards the value supplied by the widget to the view model, together with
                    // the "sms-history" page key that is also used for filter updates.
                    viewModel.createIndividualPdf(
                        it,
                        "sms-history"
                    )
                }
            )
        }
        else -> {
        }
    }
}
