/*
 * Shows a deal purchase history screen. DealPurchaseScreen reads flows and snapshot lists from
 * UsageHistoryViewModel, resets the history once on entry, and passes that state to ContentBody,
 * which picks an error message, a blank page or a scrolling list from the page resource's state.
 * BuildFilterSection draws the filter widget only after the filter data has loaded, and sends
 * filter picks and PDF requests back to the same view model, tagged "pack-history". While the view
 * model's PDF download state is LOADING, a dialog that cannot be dismissed covers the scaffold.
 */
package com.priteza.composables.usagehistory.deal_purchase

import android.app.Activity
import com.priteza.composables.widgets.DealPurchaseListItemWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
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

/**
 * Entry composable. The title goes only to the top bar, and the view model defaults to the
 * Hilt-provided instance, so every child below shares that one instance.
 */
@Composable
fun DealPurchaseScreen(
    title: String,
    viewModel: UsageHistoryViewModel = hiltViewModel()
) {
    val scaffoldState = rememberScaffoldState()

    val filterDataState = viewModel.filterDataState.collectAsState()
    // The initial value Resource.loading() means the first frames fall into ContentBody's LOADING
    // branch and draw an empty body until the flow emits.
    val packPurchaseScreenUiState =
        viewModel.packPurchaseScreenUiState.collectAsState(
            Resource.loading()
        )
    // These snapshot lists are passed through as they are, not copied, so adding to or removing
    // from them in the view model recomposes the list and total sections.
    val filteredHistory = viewModel.filteredHistory
    val totalSectionData = viewModel.totalSectionUiData

    // Get current context and activity
    val context = LocalContext.current
    val activity = LocalContext.current as? Activity

    // The constant key makes this run once each time the screen enters composition, not on
    // recomposition. It clears the old history before marking the current page as "pack-history".
    LaunchedEffect(key1 = true) {
        viewModel.clearHistory()
        viewModel.currentPage = "pack-history"
    }

    // Observe the PDF download state from the ViewModel
    val pdfDownloadResource = viewModel.pdfDownloadState.value
    // A null resource means no download was requested, so it counts as not loading, the same as
    // SUCCESS or ERROR.
    val showLoader = pdfDownloadResource?.state == STATE.LOADING
    val colourBg = colorBackgroundVariant
    // The content lambda ignores the scaffold's padding. PDF download is offered only while the
    // filtered history has at least one row.
    Scaffold(scaffoldState = scaffoldState,
        topBar = {
            UsageHistoryTopBarWidget(title)
        },
        backgroundColor = colourBg,
        content = { _ ->
            ContentBody(
                packPurchaseScreenUiState,
                filterSectionState = filterDataState,
                onFilterSelect = { selectedItem ->
                    viewModel.updateSelectedFilter(
                        selectedItem,
                        pageType = "pack-history"
                    )
                },
                filteredList = filteredHistory,
                totalSectionData = totalSectionData,
                viewModel = viewModel,
                isPdfDownloadEligible = filteredHistory.isNotEmpty()
            )
        })
    // The dialog is declared after the Scaffold so it draws on top. Both dismiss flags are false
    // and onDismissRequest does nothing, so it closes only when the download state leaves LOADING.
    if (showLoader) {
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            content = {
                FullScreenProgressIndicatorWidget()
            }
        )
    }
}

/**
 * Picks the body layout from pageState's state. The declared type lets any Resource payload
 * through, because only its state is read.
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
    // Used only when the filtered list is empty, to tell a filter still in progress apart from a
    // real empty result.
    val isFiltering = viewModel.isFiltering.collectAsState()
    when (pageState.value.state) {

        // An error shows the same "no purchases" message as an empty result, so the user cannot
        // tell the two apart.
        STATE.ERROR -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                HistoryEmptyStateWidget(msg = stringResource(R.string.looks_like_there_was_no_purchases_during_this_period))
            }

        }

        STATE.LOADING -> {
            // Nothing is shown while the page is loading
        }

        // The rows come in a fixed order: filter section, totals, a 16dp gap, an optional footer,
        // an 8dp gap, then the history rows or their placeholder.
        STATE.SUCCESS -> {
            LazyColumn(
                modifier = Modifier.background(color = Color.Transparent),
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                item {
                    // remember has no key, so the URL is read once, when this item first composes.
                    // A later change to viewModel.downloadUrl reaches the filter section only
                    // after the item leaves composition and comes back.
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
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The footer title shows only when there are rows to caption, so an empty period
                // shows only the placeholder below.
                if (filteredList.isNotEmpty()) {
                    item {
                        FooterMessageWidget(
                            title = stringResource(R.string.deal_purchase_history),
                            viewModel.languageManager
                        )
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // For example, with 3 rows, 3 list items are drawn. With 0 rows and isFiltering
                // true, a spinner is drawn. With 0 rows and isFiltering false, the empty message
                // is drawn.
                if (filteredList.isNotEmpty()) {
                    items(filteredList) {
                        DealPurchaseListItemWidget(it)
                    }
                } else if (isFiltering.value) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 20.dp),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            FullScreenProgressIndicatorWidget()
                        }
                    }
                } else {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            HistoryEmptyStateWidget(stringResource(R.string.looks_like_there_was_no_purchases_during_this_period))
                        }
                    }
                }
            }
        }
    }

}


/**
 * Wraps FilterSectionWidget so it appears only after the filter data resource has succeeded.
 */
@Composable
private fun BuildFilterSection(
    filterSectionDataState: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    // LOADING and ERROR both leave the slot empty, so the totals move up to the top of the list
    // until filters arrive.
    when (filterSectionDataState.value.state) {
        STATE.SUCCESS -> {
            val data =
                filterSectionDataState.value.data
            // The widget passes a context to the last lambda, which asks the view model for a PDF
            // tagged "pack-history", the same page tag used for filter updates.
            FilterSectionWidget(
                data,
                false,
                showDownload,
                downloadURL,
                onFilterSelect,
                { context ->
                    viewModel.createIndividualPdf(
                        context,
                        type = "pack-history"
                    )
                }
            )

        }

        else -> {}
    }
}
