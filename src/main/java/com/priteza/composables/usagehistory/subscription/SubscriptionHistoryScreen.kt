/*
 * Renders the subscription history page from the state held by UsageHistoryViewModel.
 * SubscriptionHistoryScreen collects the view model's flows, starts a one-time load and hands the
 * state to ContentBody. ContentBody picks a spinner, a list or an empty state from the page
 * resource state. The list holds the filter section, totals, manage-subscription button, footer
 * and history rows. Filter picks and per-item PDF requests go back to the view model tagged
 * "subscriptions", and a blocking dialog covers the screen while a PDF download reports LOADING.
 */
package com.priteza.composables.usagehistory.subscription

import com.priteza.composables.widgets.ListItemWidget
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.priteza.R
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
import com.priteza.theme_mygp.colorFF0074DF
import com.priteza.theme_mygp.colorFFF3F4F6
import com.priteza.util.LanguageManager

@Composable
fun SubscriptionHistoryScreen(
    title: String,
    viewModel: UsageHistoryViewModel = hiltViewModel()
) {

    val scaffoldState = rememberScaffoldState()
    val filterSectionUiData = viewModel.filterDataState.collectAsState()
    // The initial loading value makes the first frame show the full-screen progress indicator
    // before the flow emits anything.
    val subscriptionScreenState =
        viewModel.subscriptionScreenState.collectAsState(initial = Resource.loading())
    // These are SnapshotStateLists, so when the view model changes them the lazy list below
    // recomposes without any collect call.
    val list = viewModel.filteredHistory
    val totalSectionData = viewModel.totalSectionUiData
    // A constant key makes this block run once when the screen enters composition, not on each
    // recomposition. currentPage is set before clearHistory and the fetch, so both run with the
    // page already set to "subscriptions".
    LaunchedEffect(true) {
        viewModel.currentPage = "subscriptions"
        viewModel.clearHistory()
        viewModel.getVasHistoryResponseData()
    }
    // Reading value here ties this composable to pdfDownloadState. A null state gives a null
    // safe-call result, which is not LOADING, so no dialog is shown.
    val downloadPdfState = viewModel.pdfDownloadState.value
    val isPdfLoading = downloadPdfState?.state == STATE.LOADING
    Scaffold(scaffoldState = scaffoldState,
        topBar = { UsageHistoryTopBarWidget(title = title) },
        backgroundColor = colorBackgroundVariant, content = { _ ->
            ContentBody(
                subscriptionScreenState, filterSectionUiData,
                onFilterSelect = { selectedFilter ->
                    viewModel.updateSelectedFilter(selectedFilter, "subscriptions")
                },
                list,
                totalSectionData,
                viewModel
            )
        }
    )
    if (isPdfLoading) {
        // Both dismiss flags are off and onDismissRequest does nothing, so the dialog goes away
        // only when a recomposition finds isPdfLoading false.
        Dialog(
            onDismissRequest = { },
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
 * Chooses the page body from pageState. Filter data, lists and the view model are passed through
 * to the child widgets.
 */
@Composable
private fun ContentBody(
    pageState: State<Resource<*>>,
    filterSectionData: State<Resource<FilterSectionUiData>>,
    onFilterSelect: ((selectedFilterModel: FilterItemUiModel) -> Unit)? = null,
    list: SnapshotStateList<ListItemUiModel>,
    totalSectionData: SnapshotStateList<TotalSectionUiModel>,
    viewModel: UsageHistoryViewModel,
    isPdfDownloadEligible:Boolean = false,
) {
    val context = LocalContext.current
    // Reading pageState.value during composition makes this when run again each time the page
    // resource changes state.
    when (pageState.value.state) {
        STATE.LOADING -> {
            FullScreenProgressIndicatorWidget()
        }

        STATE.SUCCESS -> {
            LazyColumn(
                modifier = Modifier.background(Color.Transparent),
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {

                item {
                        // remember has no key, so the URL is read once when this item is first
                        // composed. Later changes to viewModel.downloadUrl are not seen while the
                        // item stays composed.
                        val downloadUrl = remember { viewModel.downloadUrl }
                        BuildFilterSection(
                            filterSectionData,
                            isPdfDownloadEligible,
                            downloadUrl,
                            onFilterSelect,
                            viewModel
                        )
                        val secondDownloadUrl = remember { viewModel.downloadUrl }
                        BuildFilterSection(
                            filterSectionData,
                            isPdfDownloadEligible,
                            secondDownloadUrl,
                            onFilterSelect,
                            viewModel
                        )


                }
                // The totals row is added only when there is at least one total, so
                // TotalUsageSectionWidget never receives an empty list.
                if (totalSectionData.isNotEmpty()) {
                    item {
                        TotalUsageSectionWidget(totalSectionData)
                    }
                }
                item {
                    val languageManager = viewModel.languageManager

                    ManageSubscriptionWidget(languageManager) {

                    }
                }

                item {
                    Row {

                    }
                }


                // The footer title comes from a string resource, and the footer gets the view
                // model's languageManager as well.
                if (list.isNotEmpty()) {
                    item {
                        FooterMessageWidget(
                            title = stringResource(R.string.subscription_history),
                            languageManager = viewModel.languageManager,
                        )
                    }
                }

                item {
                    Row {

                    }
                }


                // For an empty list, isFiltering decides between a spinner and the empty state.
                // During a filter reload the user therefore sees progress, not a blank-history
                // message.
                if (list.isNotEmpty()) {
                    items(list) { listItem ->
                        ListItemWidget(listItem)
                    }
                }
                else {
                    if (viewModel.isFiltering.value) {
                        item { CircularProgressIndicator() }
                    } else {
                        item { HistoryEmptyStateWidget() }
                    }
                }



            }
        }
        // An error reuses the empty-state widget, centred in the full available space.
        STATE.ERROR -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                HistoryEmptyStateWidget()
            }
        }
    }
}

/**
 * Shows the filter widget only when the filter resource is SUCCESS; loading and error states of
 * the filter data render nothing. The extra callback forwards the item it receives to
 * createIndividualPdf with the "subscriptions" page tag.
 */
@Composable
private fun BuildFilterSection(
    filterSectionDataState: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String = "",
    onFilterSelect: ((selectedFilterModel: FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    when (filterSectionDataState.value.state) {
        STATE.SUCCESS -> {
            FilterSectionWidget(
                filterSectionDataState.value.data,
                false,
                showDownload,
                downloadURL,
                onFilterSelect,
                {
                    viewModel.createIndividualPdf(it, "subscriptions")
                }
            )
        }

        else -> {}
    }
}

/**
 * Draws a white column with a 12dp top gap, a 1dp divider and a full-width text button. The button
 * label is looked up by three keys in the given LanguageManager.
 */
@Composable
fun ManageSubscriptionWidget(
    languageManager: LanguageManager? = null,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            color = colorFFF3F4F6,
            thickness = 1.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 0.dp),
        )

        TextButton(
            onClick = { onClick() }, modifier = Modifier
                .fillMaxWidth()
        ) {
            // With a null languageManager, or when getItemData gives no item, the elvis falls back
            // to an empty string. The button is still drawn and clickable, just without a label.
            Text(
                text = languageManager?.getItemData(
                    "usage_history",
                    "subscriptions",
                    "manage_subscription_button_title"
                )?.text
                    ?: "",
                modifier = Modifier
                    .padding(horizontal =  12.dp, vertical =  9.dp),
                color = colorFF0074DF,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Start
            )
        }
    }
}
