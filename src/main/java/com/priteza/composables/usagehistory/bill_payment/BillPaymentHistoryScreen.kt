/*
 * Shows the bill-payment history screen, driven entirely by the UsageHistoryViewModel passed in.
 * On first composition it points the view model at the "bill-payment" page, clears the history and
 * starts the fetch. The collected page state then picks between a full-screen spinner, the history
 * list and an error view. The list reads the view model's snapshot lists (filtered history and
 * totals) and its filter state, so changes the view model makes to them recompose the screen. A
 * separate modal spinner covers everything while the view model's PDF download state is loading.
 */
package com.priteza.composables.usagehistory.bill_payment

import android.app.Activity
import com.priteza.composables.widgets.ListItemWidget
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FilterSectionWidget
import com.priteza.composables.widgets.FooterMessageWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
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
fun BillPaymentHistoryScreen(
    title: String,
    navController: NavHostController,
    viewModel: UsageHistoryViewModel
) {
    val scaffoldState = rememberScaffoldState()
    val filterSectionState = viewModel.filterDataState.collectAsState()
    // The initial loading value means the first frame shows the spinner branch of ContentBody
    // until the flow emits.
    val pageState = viewModel.billPaymentScreenState.collectAsState(initial = Resource.loading())
    // These are snapshot lists read by reference, so changes the view model makes to them
    // recompose the list without any collect call.
    val filteredHistory = viewModel.filteredHistory
    val totalSectionList = viewModel.totalSectionUiData

    // Get the current Activity and Context from the UI layer
    val context = LocalContext.current
    val activity = (LocalContext.current as? Activity)

    // The key is the constant true, so this runs once when the screen enters composition and never
    // on recomposition. The page name is set first, then history is cleared, then the fetch
    // starts.
    LaunchedEffect(true) {
        viewModel.currentPage = "bill-payment"
        viewModel.clearHistory()
        viewModel.getBillPaymentHistoryResponseData()
    }

    // Reading .value here subscribes this composable to download state changes. A null state
    // compares unequal to LOADING, so it counts as not loading.
    val pdfLoadingState = viewModel.pdfDownloadState.value
    val isLoading = pdfLoadingState?.state == STATE.LOADING

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            UsageHistoryTopBarWidget(title) {
            }
        },
        backgroundColor = colorBackgroundVariant
    ) { _ ->

        // Main content body
        ContentBody(
            pageState = pageState,
            filterSectionState = filterSectionState,
            onFilterSelect = { viewModel.updateSelectedFilter(it, "bill-payment") },
            filteredList = filteredHistory,
            totalSectionData = totalSectionList,
            viewModel = viewModel,
            isPdfDownloadEligible = filteredHistory.isNotEmpty()
        )


    }

    // The dialog ignores back presses and outside taps, and its dismiss callback does nothing, so
    // it closes only when isLoading turns false.
    if (isLoading) {
        Dialog(
            onDismissRequest = {}, // Prevent closing
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Builds the body from the page state. Within the SUCCESS list, the divider, spacer and footer
 * appear only when filteredList has items.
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
    when (pageState.value.state) {

        STATE.LOADING -> {
            FullScreenProgressIndicatorWidget()
        }

        STATE.SUCCESS -> {
            LazyColumn(
                modifier = Modifier.background(Color.Transparent),
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {

                // Filter Section
                item {
                    // remember has no keys, so the URL is read once when this item first composes.
                    // Later changes to viewModel.downloadUrl are not seen until the item leaves
                    // and re-enters composition.
                    val downloadUrl = remember { viewModel.downloadUrl }

                    BuildFilterSection(
                        filterSectionDataState = filterSectionState,
                        showDownload = isPdfDownloadEligible,
                        downloadURL = downloadUrl,
                        onFilterSelect = onFilterSelect,
                        viewModel = viewModel
                    )
                }

                item {
                    TotalUsageSectionWidget(items = totalSectionData)
                }

                item {
                    Spacer(
                        modifier = Modifier.height(8.dp)
                    )
                }
                // Usage History Section
                if (filteredList.isNotEmpty()) {
                    // The divider goes above the history rows only when there are rows to
                    // separate.
                    item(content = dividerItem)
                }
                if (filteredList.isNotEmpty()) {
                    items(items = filteredList) {
                        ListItemWidget(it)
                    }
                } else {
                    // With an empty list, a true isFiltering shows an in-list spinner, while false
                    // shows the empty-state widget. For example, an empty list with isFiltering
                    // true renders the spinner row, not the empty message.
                    if (viewModel.isFiltering.value) {
                        item {
                            FullScreenProgressIndicatorWidget()
                        }
                    } else {
                        item {
                            HistoryEmptyStateWidget()
                        }
                    }
                }

                if (filteredList.isNotEmpty()) {
                    item {
                        Spacer(
                            modifier = Modifier.height(5.dp)
                        )
                    }
                }
                // Generic Footer Message
                if (filteredList.isNotEmpty()) {
                    item {
                        FooterMessageWidget(languageManager = viewModel.languageManager)
                    }
                }
            }
        }

        // An error shows the same empty-state widget as an empty list, centered on the full
        // screen.
        STATE.ERROR -> {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                HistoryEmptyStateWidget()
            }
        }
    }
}

/**
 * Renders the filter row only when the filter data is in SUCCESS. The ERROR and LOADING branches
 * emit nothing, so the row is absent rather than replaced by a placeholder.
 */
@Composable
private fun BuildFilterSection(
    filterSectionDataState: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    when (filterSectionDataState.value.state) {
        STATE.SUCCESS -> {

            // Arguments are positional: the data, a fixed false flag, the download visibility, the
            // URL, the filter callback, then a callback that hands the chosen item to
            // createIndividualPdf under "bill-payment".
            FilterSectionWidget(
                filterSectionDataState.value.data,
                false,
                showDownload,
                downloadURL,
                onFilterSelect,
                { viewModel.createIndividualPdf(it, "bill-payment") }
            )

        }

        STATE.ERROR -> {


        }

        STATE.LOADING -> {

        }
    }

}
