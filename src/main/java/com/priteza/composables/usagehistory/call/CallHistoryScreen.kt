/*
 * Shows call history by collecting the view model's filter and page flows in CallHistoryScreen and
 * passing them to ContentBody. ContentBody picks what to draw from the page state, and
 * BuildFilterSection draws the filter and PDF controls only once filter data has loaded. The
 * history rows and totals are snapshot lists that the view model owns and that are read directly
 * here. On entering composition the history is cleared and the page is tagged "voice-history", and
 * that same tag goes to filter updates and PDF creation. A blocking spinner dialog covers the
 * screen while a PDF download is loading.
 */
package com.priteza.composables.usagehistory.call

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import com.priteza.composables.widgets.ListItemWidget
import com.priteza.composables.widgets.TitleWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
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

/**
 * CallHistoryScreen
 * This function defines a composable screen named `CallHistoryScreen`, which displays a
 * user interface for call history. The screen includes filtering and downloading functionalities.
 */
@Composable
fun CallHistoryScreen(title: String, viewModel: UsageHistoryViewModel = hiltViewModel()) {
    val scaffoldState = rememberScaffoldState()
    val filterDataState = viewModel.filterDataState.collectAsState()
    // The initial value is a loading Resource, so ContentBody draws nothing until the flow's first
    // emission arrives.
    val callScreenUiState = viewModel.callScreenUiState.collectAsState(Resource.loading())
    // These snapshot lists are passed along as they are, so the composables that read them
    // recompose when the view model changes their contents.
    val filteredHistory = viewModel.filteredHistory
    val totalSectionUiData = viewModel.totalSectionUiData

    // The constant key makes this run once each time the screen enters composition, not on
    // recompositions. Leaving and coming back clears the history again.
    LaunchedEffect(true) {
        viewModel.clearHistory()
        viewModel.currentPage = "voice-history"
    }

    val pdfDownloadState = viewModel.pdfDownloadState.value
    // A null download state compares unequal to LOADING, so the dialog stays hidden until a
    // download starts.
    val showLoaderFromViewModel = pdfDownloadState?.state == STATE.LOADING

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            UsageHistoryTopBarWidget(
                title = title
            )
        },
        content = { _ ->
            val isPdfDownallow = filteredHistory.isNotEmpty()
            val onFilterSelect = remember(viewModel) {
                { it: FilterItemUiModel ->
                    viewModel.updateSelectedFilter(it, pageType = "voice-history")
                }
            }

            ContentBody(
                pageState = callScreenUiState,
                filterSectionState = filterDataState,
                isPdfDownloadEligible = isPdfDownallow,
                onFilterSelect = onFilterSelect,
                filteredList = filteredHistory,
                totalSectionData = totalSectionUiData,
                viewModel = viewModel
            )
        },
        backgroundColor = colorBackgroundVariant
    )

    // With both dismiss flags off and an empty onDismissRequest, the user cannot close this
    // dialog. It leaves only when the download state stops being LOADING and the screen
    // recomposes.
    if (showLoaderFromViewModel) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            FullScreenProgressIndicatorWidget()
        }
    }
}

/**
 * ContentBody
 * This composable function defines the main content body of a screen. It manages different
 * UI states (loading, success, and error) based on the provided state parameters and displays
 * corresponding UI elements such as filter sections, total usage sections, footer messages,
 * or empty state widgets. It also provides functionality for filtering and downloading data.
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
    // This flag matters only when the filtered list is empty. It decides between a spinner and the
    // empty-state widget.
    val isFiltering by viewModel.isFiltering.collectAsState()
    when (pageState.value.state) {
        // Nothing is drawn while the page loads. The blocking loader in CallHistoryScreen is tied
        // only to PDF downloads.
        STATE.LOADING -> {}

        STATE.SUCCESS -> {
            LazyColumn(
                modifier = Modifier.background(Color.Transparent),
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                item {
                    // A remember with no key keeps the URL read the first time this item composes,
                    // for as long as the item stays in composition.
                    val pdf = remember { viewModel.downloadUrl }
                    BuildFilterSection(
                        filterSectionState,
                        isPdfDownloadEligible,
                        pdf,
                        onFilterSelect,
                        viewModel
                    )
                }
                // The totals are drawn whether or not any rows matched the filter.
                item {
                    TotalUsageSectionWidget(totalSectionData)
                }
                item {
                    Spacer(Modifier.height(12.dp))
                }
                // The footer appears only when there are rows to describe, and it sits above them.
                if (filteredList.isNotEmpty()) {
                    item {
                        FooterMessageWidget("call history", viewModel.languageManager)
                    }
                }
                item {
                    Spacer(Modifier.height(4.dp))
                }

                // Three cases: with three rows, all three become items. With an empty list and
                // isFiltering true, there is a single spinner item. With an empty list and
                // isFiltering false, there is a single empty-state item.
                if (filteredList.isNotEmpty()) {
                    // Cells whose type is neither "ROW", "TITLE" nor the default "" still take a
                    // list slot but draw nothing.
                    items(filteredList) { item ->
                        when (item.viewType) {
                            "ROW", "" -> {
                                ListItemWidget(item)
                            }

                            "TITLE" -> {
                                TitleWidget(item.title)
                            }

                            else -> {}
                        }
                    }
                } else if (isFiltering) {
                    item {
                        FullScreenProgressIndicatorWidget()
                    }
                } else {
                    item {
                        HistoryEmptyStateWidget()
                    }
                }
            }
        }

        // An error shows the same empty-state widget as a result with no matches, with no filters
        // or totals above it.
        STATE.ERROR -> {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                HistoryEmptyStateWidget()
            }
        }
    }
}

/**
 * Draws the filter and PDF controls only when the filter data is SUCCESS. For loading or error it
 * draws nothing, so the totals still show without a filter row.
 */
@Composable
private fun BuildFilterSection(
    state: State<Resource<FilterSectionUiData>>,
    isPdfDownloadEligible: Boolean = false,
    downloadUrl: String = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    when (state.value.state) {
        STATE.SUCCESS -> {
            val data = state.value.data
            // Keying on viewModel reuses one lambda across recompositions. The PDF is built from
            // the current context with the page tag "voice-history".
            val onCreatePdf = remember(viewModel) {
                { context: Context -> viewModel.createIndividualPdf(context, "voice-history") }
            }
            FilterSectionWidget(
                data,
                false,
                isPdfDownloadEligible,
                downloadUrl,
                onFilterSelect,
                onCreatePdf
            )
        }
        else -> {}
    }
}
