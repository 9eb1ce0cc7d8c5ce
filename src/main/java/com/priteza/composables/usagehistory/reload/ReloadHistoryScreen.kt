/*
 * Renders the reload history page in Compose from the state held by UsageHistoryViewModel.
 * RechargeHistoryScreen collects the view model's flows as Compose State and, once on entry, calls
 * clearHistory and sets currentPage to "recharge". It then passes that state to ContentBody inside
 * a Scaffold, and covers the page with a progress dialog while a PDF download is loading.
 * ContentBody chooses between a spinner, a lazy list (filter section, totals, header, optional
 * footer, items) and an empty-state message, based on the page Resource state. BuildFilterSection
 * draws the filter widget only after filter data has loaded, and sends its PDF action back to the
 * view model under the same "recharge" key.
 */
package com.priteza.composables.usagehistory.reload

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.priteza.R
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FilterSectionWidget
import com.priteza.composables.widgets.FooterMessageWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import com.priteza.composables.widgets.ReloadListItemWidget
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
import com.priteza.theme_mygp.colorTextPrimary
import com.priteza.theme_mygp.mediumFont

/**
 * Entry point for the reload page; the same view model instance supplies every piece of state, so
 * all sections recompose from one source.
 */
@Composable
fun RechargeHistoryScreen(
    title: String,
    viewModel: UsageHistoryViewModel
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState without an initial value works only on a StateFlow, so filterDataState always
    // has a current value to show on the first frame.
    val filterSectionDataState = viewModel.filterDataState.collectAsState()

    // This flow needs an explicit initial value; starting from Resource.loading() means the first
    // frame shows the full-screen spinner until the view model emits.
    val reloadHistoryState = viewModel.rechargeScreenState.collectAsState(
        initial = Resource.loading()
    )
    // Both lists are SnapshotStateLists owned by the view model, so reading them during
    // composition subscribes this screen to their changes; the isEmpty check below is recomputed
    // whenever the filtered list changes.
    val _filteredHistory = viewModel.filteredHistory
    val totalSectionData = viewModel.totalSectionUiData

    // The constant key makes this effect run once per entry into composition, not on every
    // recomposition. Effects run after composition, so the first frame uses whatever lists the
    // view model already held.
    LaunchedEffect(true) {
        viewModel.clearHistory()
        viewModel.currentPage = "recharge"
    }
    // The safe call treats a null download state as not loading, so no dialog is shown before any
    // download starts.
    val pdfLoading = (viewModel.pdfDownloadState.value?.state == STATE.LOADING)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { UsageHistoryTopBarWidget(title) },
        backgroundColor = colorBackgroundVariant,
        content = { _ ->
            ContentBody(
                pageState = reloadHistoryState,
                filterSectionState = filterSectionDataState,
                onFilterSelect = {
                    viewModel.updateSelectedFilter(it, "recharge")
                },
                filteredList = _filteredHistory,
                totalSectionData = totalSectionData,
                viewModel = viewModel,
                isPdfDownloadEligible = !_filteredHistory.isEmpty()

            )
        }
    )

    // The dismiss callback and both flags block back press and outside taps. The dialog goes away
    // only when a later recomposition finds pdfLoading false.
    if (pdfLoading) {
        Dialog(
            onDismissRequest = { /* Keep empty to prevent dismissal */ },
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
 * pageState is star-projected because only its state field is read here; the actual list data
 * comes from the separate snapshot lists.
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

    // Lets an empty list be shown as "filtering in progress" rather than as the empty-state
    // message while a filter is being applied.
    val isFiltering by viewModel.isFiltering.collectAsState()

    // Main content based on the page state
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

                // Filter Section
                item {
                    // remember reads downloadUrl once and keeps that value while this list item
                    // stays composed.
                    val downloadUrl = remember { viewModel.downloadUrl }
                    BuildFilterSection(
                        filterSectionDataState = filterSectionState,
                        showDownload = isPdfDownloadEligible,
                        downloadURL = downloadUrl,
                        onFilterSelect = onFilterSelect,
                        viewModel
                    )
                }

                // Total Section
                item {
                    TotalUsageSectionWidget(
                        items = totalSectionData
                    )
                }

                // Section Header
                item {
                    Column {
                        Text(
                            text = stringResource(R.string.reload_history),
                            color = colorTextPrimary,
                            fontSize = 18.sp,
                            fontFamily = mediumFont,
                            modifier = Modifier.padding(start = 16.dp, top = 0.dp)
                        )
                    }
                }

                // Footer Message - Conditional
                if (!filteredList.isEmpty()) {
                    item {
                        FooterMessageWidget(
                            title = "reload history",
                            languageManager = viewModel.languageManager
                        )
                    }
                }

                // Spacer
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Content based on data availability
                if (!filteredList.isEmpty()) {
                    // Rows are keyed by position, as no key lambda is given.
                    items(filteredList) { item ->
                        ReloadListItemWidget(item)
                    }
                } else if (isFiltering) {
                    // Filtering is still in progress
                    item {
                        Text(
                            text = stringResource(R.string.filtering_history_data),
                        )
                    }
                } else {
                    item {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            HistoryEmptyStateWidget(
                                msg = stringResource(
                                    R.string.looks_like_there_was_no_reload_during_this_period
                                )
                            )
                        }
                    }
                }
            }
        }

        // The error state reuses the same no-reload message as an empty result, so the user cannot
        // tell a failure from an empty period.
        STATE.ERROR -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
               HistoryEmptyStateWidget(
                    msg = stringResource(
                        R.string.looks_like_there_was_no_reload_during_this_period
                    )
                )
            }
        }
    }
}

/**
 * Kept separate so the filter row can depend on its own Resource state, independent of the page
 * state that ContentBody switches on.
 */
@Composable
private fun BuildFilterSection(
    filterSectionDataState: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    viewModel: UsageHistoryViewModel
) {
    // Loading and error filter states render nothing, so the list then begins directly with the
    // totals section.
    when (filterSectionDataState.value.state) {
        // The trailing lambda receives a context from the widget and asks the view model to build
        // a PDF for the "recharge" page.
        STATE.SUCCESS -> {
            // Only render the filter section when data is successfully loaded
            FilterSectionWidget(
                filterSectionDataState.value.data,
                false,
                showDownload,
                downloadURL,
                onFilterSelect,
                { context ->
                    viewModel.createIndividualPdf(context,"recharge")
                }
            )
        }

        else -> {
            // Nothing is shown for other states
        }
    }
}
