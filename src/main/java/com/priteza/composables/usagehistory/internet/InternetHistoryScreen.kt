/*
 * Renders the internet usage history screen from state held in UsageHistoryViewModel. The screen
 * collects the page and filter flows, resets history once on entry and hands everything to
 * ContentBody. ContentBody picks a layout from the page state and builds a lazy list: filter
 * section, totals, an optional footer, then history rows, a progress indicator or an empty state.
 * BuildFilterSection draws filters only after their data has loaded, and sends filter picks and
 * per-item PDF requests back to the view model tagged "internet-history". A modal dialog covers
 * the screen while the PDF download state is LOADING.
 */
package com.priteza.composables.usagehistory.internet

import androidx.compose.foundation.background
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.priteza.R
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
fun InternetUsageHistoryScreen(title: String, viewModel: UsageHistoryViewModel) {
    val scaffoldState = rememberScaffoldState()

    val filterState = viewModel.filterDataState.collectAsState()
    // The initial loading value means the first composition takes the LOADING branch, which draws
    // nothing, until the flow emits.
    val internetState =
        viewModel.internetScreenUiState.collectAsState(initial = Resource.loading())
    val filteredInternetHistoryListState = viewModel.filteredHistory

    val totalSectionUiData = viewModel.totalSectionUiData

    // The key is the constant true, so this runs once each time the screen enters composition, not
    // on recomposition; it clears earlier history and sets currentPage before the page is used.
    LaunchedEffect(true) {
        viewModel.clearHistory()
        viewModel.currentPage = "internet-history"
    }

    // pdfState can be null; the safe call then makes isGeneratingPdf false, so no dialog is shown.
    val pdfState = viewModel.pdfDownloadState.value
    val isGeneratingPdf = pdfState?.state == STATE.LOADING

    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = colorBackgroundVariant,
        topBar = { UsageHistoryTopBarWidget(title) }
    ) { _ ->
        ContentBody(
            pageState = internetState,
            isPdfDownloadEligible = filteredInternetHistoryListState.isNotEmpty(),
            filterSectionState = filterState,
            filteredList = filteredInternetHistoryListState,
            viewModel = viewModel,
            totalSectionData = totalSectionUiData,
            onFilterSelect = { viewModel.updateSelectedFilter(it, "internet-history") },
        )
    }

    // Blocking, non-dismissable dialog while the PDF is being generated
    if (isGeneratingPdf) {
        // onDismissRequest does nothing and both dismiss flags are off, so the dialog goes away
        // only when isGeneratingPdf becomes false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            com.priteza.composables.widgets.FullScreenProgressIndicatorWidget()
        }
    }
}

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
    val isFiltering by viewModel.isFiltering.collectAsState()
    // LOADING draws nothing here; ERROR reuses the empty-state widget, centred in a full-size box.
    when (pageState.value.state) {
        STATE.LOADING -> {
        }
        STATE.SUCCESS -> {
            LazyColumn(
                modifier = Modifier.background(Color.Transparent),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                item {
                    // remember has no keys, so the URL is read on this item's first composition
                    // and kept; later changes to viewModel.downloadUrl are not seen until the item
                    // leaves composition.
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
                    TotalUsageSectionWidget(totalSectionData)
                }
                item { Spacer(modifier = Modifier.padding(vertical = 6.dp)) }
                // The browsing history footer appears only when there are rows to describe.
                if (filteredList.isNotEmpty()) {
                    item {
                        FooterMessageWidget(stringResource(R.string.browsing_history), viewModel.languageManager)
                    }
                }
                item { Spacer(modifier = Modifier.padding(vertical = 6.dp)) }
                // Rows take priority over the filtering flag. For example, an empty list with
                // isFiltering true shows a progress indicator, and an empty list with isFiltering
                // false shows the empty state.
                if (filteredList.isNotEmpty()) {
                    items(filteredList) {
                        InternetUsageHistoryListItemWidget(it)
                    }
                } else if (isFiltering) {
                    item { FullScreenProgressIndicatorWidget() }
                } else {
                    item { HistoryEmptyStateWidget() }
                }
            }
        }
        STATE.ERROR -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                HistoryEmptyStateWidget()
            }
        }
    }
}

@Composable
private fun BuildFilterSection(
    filterSectionDataState: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    // Any state other than SUCCESS, including loading and error, leaves the filter section out
    // entirely.
    when (filterSectionDataState.value.state) {
        STATE.SUCCESS -> {
            // The last argument turns a chosen item into a PDF request for the internet history
            // page, which drives pdfDownloadState and so the blocking dialog above.
            FilterSectionWidget(
                filterSectionDataState.value.data,
                false,
                showDownload,
                downloadURL,
                onFilterSelect,
                { viewModel.createIndividualPdf(it, "internet-history") }
            )
        }
        else -> {}
    }
}
