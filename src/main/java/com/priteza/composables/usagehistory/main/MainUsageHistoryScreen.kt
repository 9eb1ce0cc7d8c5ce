/*
 * Renders the usage-history landing screen from the state held in UsageHistoryViewModel.
 * MainUsageHistoryScreen collects the filter and landing flows, sets the view model's currentPage
 * to "main" and asks for the dashboard title once, then passes everything to ContentBody.
 * ContentBody picks an error, loading or list view from the landing resource's STATE. The list
 * starts with BuildFilterSection, followed by section 0 entries under a quick-links title and then
 * section 1 entries, and tapping an entry navigates to "type/title". A dialog that cannot be
 * dismissed covers the screen while the view model's pdfDownloadState is LOADING.
 */
package com.priteza.composables.usagehistory.main

import android.graphics.pdf.PdfDocument
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.priteza.R
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FilterSectionWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import com.priteza.composables.widgets.TitleWidget
import com.priteza.composables.widgets.UsageHistoryTopBarWidget
import com.priteza.data.common.Resource
import com.priteza.fragment.viewmodel.MainUsageHistoryItemUiModel
import com.priteza.fragment.viewmodel.UsageHistoryViewModel
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.state.STATE
import com.priteza.theme_mygp.colorBackgroundVariant

@Composable
fun MainUsageHistoryScreen(
    navController: NavHostController,
    viewModel: UsageHistoryViewModel = hiltViewModel(),
) {
    val scaffoldState = rememberScaffoldState()
    val filterSectionUiData = viewModel.landingPageFilterDataState.collectAsState()
    // The initial value is a loading resource, so the first frame shows the full-screen progress
    // indicator before the flow emits anything.
    val response = viewModel.landingScreenUiState.collectAsState(Resource.loading<Any>())
    val menuList = viewModel.menuList
    // Starts as true and is handed to ContentBody, where it becomes the showDownload flag of the
    // filter section.
    val isPdfDownloadEligible = remember { mutableStateOf(true) }
    // The constant key makes this block run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.currentPage = "main"
        viewModel.getDashboardTitle()
    }

    // A null state counts as not loading, so no dialog is drawn before any PDF request exists.
    val pdfDownloadState: Resource<PdfDocument>? = viewModel.pdfDownloadState.value
    val isLoading = pdfDownloadState?.state == STATE.LOADING

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { UsageHistoryTopBarWidget(viewModel.dashBoardTitleState.value) },
        backgroundColor = colorBackgroundVariant
    ) { padding ->
        ContentBody(
            Modifier.padding(padding), response, menuList,
            filterSectionUiData,
            onFilterSelect = { selectedFilter ->
                viewModel.updateSelectedFilter(selectedFilter, "main")
            },
            controller = navController,
            isPdfDownloadEligible.value,
            viewModel
        )
    }
    // Drawn after the Scaffold so it sits on top of it. Back press, outside taps and
    // onDismissRequest are all disabled, so the dialog goes away only when the PDF state leaves
    // LOADING.
    if (isLoading) {
        // Show progress dialog or loading indicator
        Dialog(
            onDismissRequest = {}, properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            HistoryDialogBoxWidget(
                label = stringResource(R.string.download_pdf_destination_id)
            )
        }
    }
}

@Composable
private fun ContentBody(
    modifier: Modifier,
    state: State<Resource<*>>,
    list: SnapshotStateList<MainUsageHistoryItemUiModel>,
    filterSectionUiData: State<Resource<FilterSectionUiData>>,
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    controller: NavHostController,
    isPdfDownloadEligible: Boolean = false,
    model: UsageHistoryViewModel,
) {
    // Only the landing resource's state decides the view here. The filter resource is checked
    // separately inside BuildFilterSection.
    when (state.value.state) {
        STATE.ERROR -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            HistoryEmptyStateWidget()
        }
        STATE.LOADING -> {
            FullScreenProgressIndicatorWidget()
        }
        STATE.SUCCESS -> {

            // A SUCCESS result with no entries shows the empty-state widget, and in that case the
            // filter section is not drawn either.
            if (list.isEmpty()) {
                HistoryEmptyStateWidget()
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(0.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The filter section and a divider are always the first two rows of a
                    // non-empty list. The remember call keeps the downloadUrl read at first
                    // composition, so later changes are not seen while this row stays composed.
                    item {
                        //build Filter Section
                        BuildFilterSection(
                            filterSectionUiData,
                            isPdfDownloadEligible,
                            remember { model.downloadUrl },
                            onFilterSelect,
                            model
                        )
                    }
                    item {
                        HistoryDivider()
                    }
                    // The quick-links title is added only when at least one entry has section 0.
                    if (list.any { it.section == 0 }) {
                        item {
                            TitleWidget(text = stringResource(R.string.quick_links_id))
                        }
                    }
                    // The route is built as type, a slash, then title. For example, type "voice"
                    // and title "Calls" gives "voice/Calls". Entries whose section is neither 0
                    // nor 1 are never shown.
                    items(list.filter { it.section == 0 }) { model ->
                        Box(modifier =
                            Modifier.clickable(
                                remember { MutableInteractionSource() },
                                null,
                                onClick = {
                                    controller?.navigate(
                                        model.type + "/" + model.title
                                    )
                                }) ,
                            contentAlignment = Alignment.TopStart) {
                            // Call the new composable for each item
                            MainUsageHistoryListItem(model)
                        }

                    }
                    // Section 1 entries have no title row. They and their closing divider are
                    // emitted only when at least one such entry exists.
                    val section1Items = list.filter { it.section == 1 }
                    if (section1Items.isNotEmpty()) {
                        items(section1Items) { model ->
                            Box(modifier =
                            Modifier.clickable(
                                remember { MutableInteractionSource() },
                                null,
                                onClick = {
                                    controller?.navigate(
                                        model.type + "/" + model.title
                                    )
                                }
                            ),
                                contentAlignment = Alignment.TopStart) {
                                // Call the new composable for each item
                                MainUsageHistoryListItem(model)
                            }
                        }
                        item {
                            HistoryDivider()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun BuildFilterSection(
    filterSectionUiData: State<Resource<FilterSectionUiData>>,
    showDownload: Boolean = false,
    downloadURL: String = "",
    onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
    model: UsageHistoryViewModel,
) {

    // Only SUCCESS draws anything. ERROR and LOADING leave the filter row empty, and the list
    // below still renders.
    when (filterSectionUiData.value.state) {
        STATE.SUCCESS -> {
            val data = filterSectionUiData.value.data
            // The last argument forwards the context supplied by FilterSectionWidget to createPdf.
            // That is how the download flow that drives the loading dialog is started.
            FilterSectionWidget(
                data,
                true,
                showDownload,
                downloadURL,
                onFilterSelect,
                { context ->
                    model.createPdf(context)
                }
            )
        }

        STATE.ERROR -> {}
        STATE.LOADING -> {}

    }
}
