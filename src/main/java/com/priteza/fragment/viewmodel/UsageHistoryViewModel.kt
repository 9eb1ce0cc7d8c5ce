/*
 * Holds the state behind the usage history screens. It loads the main usage history response,
 * turns it into a menu list, loads the date filters, and exports the selected period as a PDF that
 * it then opens in a viewer. Loading starts in init: once the main response succeeds it is stored
 * in usageHistoryResponse, the menu is built, and only then are filters fetched, into a sub-screen
 * copy and a separate landing-page copy. Each per-screen combined flow waits for its data source
 * and the sub-screen filters to succeed, then launches that screen's filter action. Selecting a
 * filter rewrites the selection. On a sub-page it then refilters through a single cancellable job;
 * on the main page it rebuilds the menu and mirrors the choice into the landing-page filters.
 */
package com.priteza.fragment.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.data.remote.usagehistory.VasHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.model.usagehistory.PageModel
import com.priteza.state.STATE
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUiDataUseCase
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUseCase
import com.priteza.use_case.usagehistory.GetCallHistoryScreenUiDataUseCase
import com.priteza.use_case.usagehistory.GetFiltersUseCaseImpl
import com.priteza.use_case.usagehistory.GetInternetHistoryUiDataUseCaseImpl
import com.priteza.use_case.usagehistory.GetMenuUiModelUseCaseImpl
import com.priteza.use_case.usagehistory.GetPackPurchaseHistoryUiDataUseCase
import com.priteza.use_case.usagehistory.GetRechargeHistoryScreenUiDataUseCase
import com.priteza.use_case.usagehistory.GetSmsHistoryScreenUiDataUseCase
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl
import com.priteza.use_case.usagehistory.GetVasHistoryUseCase
import com.priteza.use_case.usagehistory.toBillPaymentList
import com.priteza.use_case.usagehistory.toCallUsageList
import com.priteza.use_case.usagehistory.toInternetUsageList
import com.priteza.use_case.usagehistory.toPackPurchaseList
import com.priteza.use_case.usagehistory.toRechargeList
import com.priteza.use_case.usagehistory.toSMSUsageList
import com.priteza.use_case.usagehistory.toVasUsageList
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.LocalDataSourceImpl
import com.priteza.util.PdfFieldHelper
import com.priteza.util.toInternetUsageDataVolume
import com.priteza.util.toJsonData
import com.priteza.util.translateNumber
import com.priteza.util.tryCatchOr
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The internal use cases and state holders are visible to other classes in the module, such as the
 * filter actions that are handed this instance.
 */
class UsageHistoryViewModel @Inject constructor(
    private val getUsageHistoryMainUseCase: GetUsageHistoryMainUseCaseImpl,
    private val getFiltersUseCase: GetFiltersUseCaseImpl,
    private val getMenuUiModelUseCaseImpl: GetMenuUiModelUseCaseImpl,
    val languageManager: LanguageManager,
    internal val getSmsHistoryScreenUiDataUseCase: GetSmsHistoryScreenUiDataUseCase,
    internal val getInternetHistoryUiDataUseCaseImpl: GetInternetHistoryUiDataUseCaseImpl,
    internal val getCallHistoryScreenUiDataUseCase: GetCallHistoryScreenUiDataUseCase,
    internal val getRechargeHistoryScreenUiDataUseCase: GetRechargeHistoryScreenUiDataUseCase,
    internal val getPackPurchaseHistoryUiDataUseCase: GetPackPurchaseHistoryUiDataUseCase,
    internal val getBillPaymentHistoryUiDataUseCase: GetBillPaymentHistoryUiDataUseCase,
    private val getVasHistoryUseCase: GetVasHistoryUseCase,
    private val getBillPaymentHistoryUseCase: GetBillPaymentHistoryUseCase,
    private val localDataSourceImpl: LocalDataSourceImpl
) : ViewModel(){


    /**
     * Set only when the main use case emits success. Reading it earlier, as iconAssets,
     * calculateMenuItemsTotalSection and the PDF builders do, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var usageHistoryResponse: Resource<UsageHistoryResponse>
    /**
     * Filters for the history sub-screens. Every per-screen combined flow below reacts to it, and
     * updateSelectedFilter and clearHistory rewrite it.
     */
    internal val _filterDataState =
        MutableStateFlow<Resource<FilterSectionUiData>>(Resource.loading())
    val filterDataState: StateFlow<Resource<FilterSectionUiData>> = _filterDataState


    /**
     * A second, independently fetched copy of the same filters, used for the main page. A
     * selection made on a sub-screen leaves it untouched, and clearHistory restores the sub-screen
     * filters from it.
     */
    internal val _landingPageFilterDataState =
        MutableStateFlow<Resource<FilterSectionUiData>>(Resource.loading())
    val landingPageFilterDataState: StateFlow<Resource<FilterSectionUiData>> = _landingPageFilterDataState

    /**
     * Carries the menu resource from updateMenu, plus loading or error from the main response; the
     * menu-based screen flows below gate on it.
     */
    private val _usageHistoryMainScreenState =
        MutableStateFlow<Resource<List<MainUsageHistoryItemUiModel>>>(Resource.loading())
    private val usageHistoryMainScreenState =
        _usageHistoryMainScreenState.asStateFlow()
    /**
     * Menu rows, replaced wholesale on each successful menu emission;
     * calculateMenuItemsTotalSection reads them as its template.
     */
    internal val _menuList = mutableStateListOf<MainUsageHistoryItemUiModel>()
    val menuList: SnapshotStateList<MainUsageHistoryItemUiModel> get() = _menuList
    /**
     * Compose state rather than a flow, so composables reading it recompose when it changes.
     */
    internal val _pdfDownloadEligibilityState = mutableStateOf(false)
    val pdfDownloadEligibilityState: State<Boolean> = _pdfDownloadEligibilityState
    /**
     * Starts as loading and stays so until getBillPaymentHistoryResponseData is called. The bill
     * flow, the menu totals and both PDF builders read it.
     */
    internal val _billPaymentHistoryScreenState =
        MutableStateFlow<Resource<BillPaymentHistoryResponse>>(
            Resource.loading()
        )

    /**
     * Runs when the ViewModel is created, so the local feature entry and the main history load
     * start without any call from the UI.
     */
    init {
        loadLocalSettings()
        getUsageHistoryMainScreenData()
    }


    /**
     * Recomputed whenever either the menu resource or the sub-screen filters change; pairing them
     * into one UI state is left to LandingScreenStateCombiner.
     */
    val landingScreenUiState = combine(
        _usageHistoryMainScreenState,
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        LandingScreenStateCombiner()(
            usageHistoryMenuListResource,
            filtersResource
        )
    }






    /**
     * Name of the page being shown. "main" makes createPdf use the landing filters, and
     * "subscriptions" enables updateActiveSubscriptionCount.
     */
    var currentPage = "main"
    private val _dashBoardTitleState = mutableStateOf("")
    val dashBoardTitleState: State<String> = _dashBoardTitleState
    /**
     * Null until the first PDF export; after that it is loading, success with the written
     * document, or error.
     */
    private val _pdfDownloadState = mutableStateOf<Resource<PdfDocument>?>(null)
    val pdfDownloadState: State<Resource<PdfDocument>?> = _pdfDownloadState
    /**
     * Holds the latest filtering coroutine so that filterData can cancel it before starting
     * another.
     */
    private var filteringJob: Job? = null
    /**
     * Starts true and is set back to true whenever the results are cleared by clearHistory or
     * filterData.
     */
    internal val _isFiltering = MutableStateFlow(true)
    val isFiltering: StateFlow<Boolean> get() = _isFiltering.asStateFlow()
    /**
     * Filtered rows and total-section cards for the current page; clearHistory and filterData
     * always empty both together.
     */
    internal val _filteredHistory = mutableStateListOf<ListItemUiModel>()
    val filteredHistory: SnapshotStateList<ListItemUiModel> get() = _filteredHistory
    internal val _totalSectionDataState = mutableStateListOf<TotalSectionUiModel>()
    val totalSectionUiData: SnapshotStateList<TotalSectionUiModel> get() = _totalSectionDataState

    /**
     * Like the other screen flows, this runs its block for every pair of values each collector
     * receives. When both inputs are success, it launches the internet filter action and reports
     * success with no data. An error in either input outranks loading. Because a new coroutine is
     * launched on every such emission, each filter change a collector sees runs the action again.
     */
    val internetScreenUiState = combine(
        usageHistoryMainScreenState,
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        if (usageHistoryMenuListResource.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            // The launch returns at once, so the combine block never waits for the action to
            // finish.
            viewModelScope.launch {
                InternetHistoryFilterAction(this@UsageHistoryViewModel, filtersResource)()
            }
            return@combine Resource.success(null)
        } else if (usageHistoryMenuListResource.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * Same gating as the internet flow, but the call screen refreshes through updateCallFilter
     * with the current filter resource.
     */
    val callScreenUiState = combine(
        usageHistoryMainScreenState,
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        if (usageHistoryMenuListResource.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            viewModelScope.launch {
                updateCallFilter(filtersResource)
            }
            return@combine Resource.success(null)
        } else if (usageHistoryMenuListResource.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * SMS variant of the same gating, running SmsHistoryFilterAction.
     */
    val smsScreenUiState = combine(
        usageHistoryMainScreenState,
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        if (usageHistoryMenuListResource.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            viewModelScope.launch {
                SmsHistoryFilterAction(this@UsageHistoryViewModel, filtersResource)()
            }
            return@combine Resource.success(null)
        } else if (usageHistoryMenuListResource.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * Stays loading until getVasHistoryResponseData runs, so the subscription flow below reports
     * loading until then.
     */
    internal val _subscriptionHistoryScreenState =
        MutableStateFlow<Resource<VasHistoryResponse>>(Resource.loading())
    /**
     * Written into the second total card by updateActiveSubscriptionCount.
     */
    private var activeSubscriptionCount = 0
    /**
     * Unlike the menu-based flows, this one is gated on the subscription response instead of the
     * main history response.
     */
    val subscriptionScreenState = combine(
        _subscriptionHistoryScreenState,
        _filterDataState
    ) { response, filtersResource ->
        if (response.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            viewModelScope.launch {
                SubscriptionsFilterAction(this@UsageHistoryViewModel, filtersResource)()
            }
            return@combine Resource.success(null)
        } else if (response.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * Pack purchase variant of the same gating, run through PackHistoryFilterAction.
     */
    val packPurchaseScreenUiState = combine(
        usageHistoryMainScreenState,
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        if (usageHistoryMenuListResource.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            viewModelScope.launch {
                PackHistoryFilterAction(this@UsageHistoryViewModel, filtersResource)()
            }
            return@combine Resource.success(null)
        } else if (usageHistoryMenuListResource.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * Gated on the bill payment response, which has its own loader, rather than on the main menu
     * state.
     */
    val billPaymentScreenState = combine(
        _billPaymentHistoryScreenState.asStateFlow(),
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        if (usageHistoryMenuListResource.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            viewModelScope.launch {
                updateBillPaymentFilter(filtersResource)
            }
            return@combine Resource.success(null)
        } else if (usageHistoryMenuListResource.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * Recharge variant, with the same success, error and loading rules as the flows above.
     */
    val rechargeScreenState = combine(
        usageHistoryMainScreenState,
        _filterDataState
    ) { usageHistoryMenuListResource, filtersResource ->
        if (usageHistoryMenuListResource.state == STATE.SUCCESS && filtersResource.state == STATE.SUCCESS) {
            viewModelScope.launch {
                RechargeFilterAction(this@UsageHistoryViewModel, filtersResource)()
            }
            return@combine Resource.success(null)
        } else if (usageHistoryMenuListResource.state == STATE.ERROR || filtersResource.state == STATE.ERROR) {
            return@combine Resource.error()
        }
        return@combine Resource.loading()
    }

    /**
     * Reads usageHistoryResponse, so it can only be used after the main load has succeeded. A null
     * data, settings or assets map gives an empty map.
     */
    val iconAssets: Map<String, String> get() = usageHistoryResponse.data?.settings?.assets ?: mapOf()
    /**
     * Resolved on every read: the download_icon asset, or an empty string when it is absent, is
     * passed to ImageUtil together with a fixed base path.
     */
    val downloadUrl: String
        get() = ImageUtil.getImageBaseUrlPath(
            iconAssets["download_icon"] ?: "",
            "https://www.app.example/apivx1/"
        )


    /**
     * Launched without being awaited, so the local feature entry may still be in progress when the
     * main load starts.
     */
    fun loadLocalSettings() {
        viewModelScope.launch {
            localDataSourceImpl.insertLocalFeature("usage_history","en")
        }
    }



    /**
     * Resets a sub-screen. When the landing filters have loaded, the sub-screen filters are
     * replaced by a copy of them; then the filtered rows and totals are emptied and filtering is
     * flagged again. The !! below assumes the sub-screen filters also hold data whenever the
     * landing ones have succeeded.
     */
    fun clearHistory() {
        if (_landingPageFilterDataState.value.state == STATE.SUCCESS) {
            val landingPageFilterList =
                _landingPageFilterDataState.value.data!!.copy().filters
            // If toJsonData gives null, the sub-screen filters end up empty rather than unchanged.
            val string = toJsonData(landingPageFilterList)
            // Deep copy of the landing page filters through a JSON round trip
            val filterList: List<FilterItemUiModel> =
                string?.let {
                    Gson().fromJson<List<FilterItemUiModel>>(
                        it,
                        object : TypeToken<List<FilterItemUiModel>>() {}.type
                    )
                } ?: emptyList()
            // Only the filters list is swapped; the other fields of the sub-screen filter data are
            // kept.
            _filterDataState.value = Resource.success(
                data = _filterDataState.value.data!!.copy(filters = filterList)
            )
        }
        _filteredHistory.clear()
        _totalSectionDataState.clear()
        _isFiltering.value = true
    }


    /**
     * Collects the main use case for as long as it emits. Each success replaces the stored
     * response and rebuilds the menu and the filters.
     */
    fun getUsageHistoryMainScreenData() {

        viewModelScope.launch {
            getUsageHistoryMainUseCase.invoke().collect { mainListResource ->
                when (mainListResource.state) {
                    STATE.LOADING -> {
                        _usageHistoryMainScreenState.value = Resource.loading()
                    }

                    STATE.ERROR -> {
                        _usageHistoryMainScreenState.value = Resource.error()
                    }

                    STATE.SUCCESS -> {
                        usageHistoryResponse = mainListResource
                        // updateMenu collects its flow to completion, so getFilters starts only
                        // after the menu has been published.
                        updateMenu()
                        getFilters()
                    }
                }
            }
        }


    }

    /**
     * Runs the filter use case twice in parallel, once for each target state, so the sub-screen
     * and landing-page filters are separate objects that can carry different selections. Every
     * emitted resource is stored as it is, whatever its state. iconAssets is read at call time, so
     * the main response must already be set.
     */
    internal fun getFilters() {
        viewModelScope.launch {
            getFiltersUseCase.invoke(iconAssets)
                .collect { filtersResource ->
                    when (filtersResource.state) {
                        STATE.LOADING -> {
                            _filterDataState.value = filtersResource
                        }

                        STATE.ERROR -> {
                            _filterDataState.value = filtersResource
                        }

                        STATE.SUCCESS -> {
                            _filterDataState.value = filtersResource
                        }
                    }
                }
        }
        viewModelScope.launch {
            getFiltersUseCase.invoke(iconAssets)
                .collect { filtersResource ->
                    when (filtersResource.state) {
                        STATE.LOADING -> {
                            _landingPageFilterDataState.value = filtersResource
                        }

                        STATE.ERROR -> {
                            _landingPageFilterDataState.value = filtersResource
                        }

                        STATE.SUCCESS -> {
                            _landingPageFilterDataState.value = filtersResource
                        }
                    }
                }
        }
    }

    /**
     * Builds the menu from the stored response, so it must run after usageHistoryResponse is set.
     * On success the menu list is filled before the resource is published.
     */
    internal suspend fun updateMenu() {
        getMenuUiModelUseCaseImpl.invoke(
            historyResponse = usageHistoryResponse,
        ).collect {
            when (it.state) {
                STATE.LOADING -> {

                    _usageHistoryMainScreenState.value = it

                }

                STATE.SUCCESS -> {
                    _menuList.clear()
                    _menuList.addAll(it.data ?: listOf())

                    _usageHistoryMainScreenState.value = it

                    // Started in its own IO coroutine, so updateMenu and the caller waiting on it
                    // do not wait for the landing filter collection. Each successful menu emission
                    // starts another such coroutine.
                    viewModelScope.launch(Dispatchers.IO) {
                        collectLandingPageFilterData()
                    }
                }

                STATE.ERROR -> {
                    _usageHistoryMainScreenState.value =
                        it
                }
            }
        }
    }

    /**
     * Returns the menu rows with their usage text rewritten for the chosen period, plus whether
     * any of the seven history lists has at least one entry for it. A null filter gives an empty
     * list and false. Rows other than internet, SMS and voice are copied unchanged.
     */
    internal suspend fun calculateMenuItemsTotalSection(selectedFilter: FilterItemUiModel?): Pair<List<MainUsageHistoryItemUiModel>, Boolean> {

        if (selectedFilter == null) return Pair(listOf(), false)
        val newMenuList = mutableListOf<MainUsageHistoryItemUiModel>()
        val callUsageList = usageHistoryResponse.toCallUsageList(selectedFilter)
        val internetUsageList = usageHistoryResponse.toInternetUsageList(selectedFilter)
        val smsUsageList = usageHistoryResponse.toSMSUsageList(selectedFilter)
        val vasUsageList = usageHistoryResponse.toVasUsageList(selectedFilter)
        // Taken from the bill payment state rather than the main response, so it depends on
        // getBillPaymentHistoryResponseData having loaded.
        val billPaymentUsageList = _billPaymentHistoryScreenState.value.toBillPaymentList(selectedFilter)
        val rechargeList = usageHistoryResponse.toRechargeList(selectedFilter)
        val packPurchaseList = usageHistoryResponse.toPackPurchaseList(selectedFilter)
        var usageHistoryUiData: PageModel? = null
        // Iterates a snapshot of the menu, so the suspending page lookups below are not disturbed
        // if the menu is replaced in the meantime.
        _menuList.toList().forEach {
            when (it.type) {
                "internet-history" -> {
                    val dataTotal = internetUsageList.second
                    val timeString = dataTotal.toInternetUsageDataVolume(languageManager,"en")
                    newMenuList.add(
                        it.copy(usage = timeString)
                    )
                }

                "sms-history" -> {
                    // The usage text is the entry count, a space, then the localised sms_title;
                    // for example, 12 entries give "12 " followed by that title. A null page or
                    // key leaves just the number and a space.
                    usageHistoryUiData =languageManager.getPageSuspend("usage_history","sms_usage")
                    newMenuList.add(
                        it.copy(
                            usage = translateNumber("en",smsUsageList.first.size.toString()) + " " + (usageHistoryUiData?.items
                                ?.get("sms_title")?.text ?: "")
                        )
                    )
                }

                "voice-history" -> {
                    val callHistoryUiData =languageManager.getPageSuspend("usage_history","call_usage")
                    val minutes = callUsageList.second
                    // Divided by 60 and truncated, so a total of 125 gives 2; the unit text comes
                    // from the minitues_title key.
                    val durationInMinutes = minutes / 60
                    newMenuList.add(
                        it.copy(
                            usage = translateNumber("en",durationInMinutes.toInt().toString()) + " " + (callHistoryUiData?.items
                                ?.get("minitues_title")?.text ?: "")
                        )
                    )
                }

                else -> {
                    newMenuList.add(it)
                }
            }

        }
        // flatten joins the seven lists, so the flag is true as soon as any one of them is
        // non-empty.
        return Pair(
            newMenuList.toList(),
            listOf(
                callUsageList.first,
                internetUsageList.first,
                smsUsageList.first,
                vasUsageList.first,
                billPaymentUsageList,
                rechargeList,
                packPurchaseList
            ).flatten().isEmpty().not()
        )
    }


    /**
     * Reads navbar_title from the landing page texts on the IO dispatcher; a null page or key sets
     * an empty title.
     */
    fun getDashboardTitle() {
        viewModelScope.launch(Dispatchers.IO) {
            val dashBoardTitleUiData =
                languageManager.getPageSuspend("usage_history","landing")
            val text = dashBoardTitleUiData?.items?.get("navbar_title")?.text ?: ""
            _dashBoardTitleState.value = text
        }
    }


    /**
     * Exports the currently selected period to the pdf_download file and opens it. Nothing happens
     * if that URI cannot be obtained, if no filter is selected, or if the output stream cannot be
     * opened; those early returns leave the download state untouched. Any exception inside,
     * including an unset main response, sets the error state.
     */
    fun createPdf(context: Context) {
        val pdfUri =
            PdfFieldHelper.getUriFromFileName(
                context,
                "pdf_download"
            )
        if (pdfUri == null)
            return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val landingFilterState =
                    if (currentPage == "main") _landingPageFilterDataState.value else _filterDataState.value
                val selectedFilter = landingFilterState.data?.filters?.firstOrNull { it.isSelected }
                    ?: return@launch

                val outputStream =
                    context.contentResolver.openOutputStream(pdfUri) ?: return@launch

                // Loading is set only after the stream is open, so the early returns never publish
                // it.
                _pdfDownloadState.value = Resource.loading()

                val field = PdfFieldHelper.getDownloadPdfField(
                    context = context,
                    filter = selectedFilter,
                    data = usageHistoryResponse,
                    bill = _billPaymentHistoryScreenState.value,
                    isPrepaid = true
                )

                val pdfDocument = field.generatePdf()
                // use closes the stream even when writing throws; the document itself is closed
                // afterwards.
                outputStream.use { pdfDocument.writeTo(it) }
                pdfDocument.close()

                _pdfDownloadState.value = Resource.success(pdfDocument)
                // The viewer is opened from this IO coroutine, after the success state has been
                // set.
                showPdfView(pdfUri, context)
            }.onFailure {
                _pdfDownloadState.value = Resource.error()
            }
        }
    }

    /**
     * Same export as createPdf, except that it always uses the sub-screen filters and passes type
     * on to the field builder.
     */
    fun createIndividualPdf(
        context: Context,
        type: String,
    ) {
        val pdfUri =
            PdfFieldHelper.getUriFromFileName(
                context,
                "pdf_download"
            )
        if (pdfUri == null)
            return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val selectedFilter = _filterDataState.value.data?.filters?.firstOrNull { it.isSelected } ?: return@launch
                val outputStream =
                    context.contentResolver.openOutputStream(pdfUri) ?: return@launch

                _pdfDownloadState.value = Resource.loading()

                val field = PdfFieldHelper.getDownloadPdfField(
                    context = context,
                    type = type,
                    filter = selectedFilter,
                    data = usageHistoryResponse,
                    bill = _billPaymentHistoryScreenState.value,
                    isPrepaid = true
                )

                val pdfDocument = field.generatePdf()
                outputStream.use { pdfDocument.writeTo(it) }
                pdfDocument.close()

                _pdfDownloadState.value = Resource.success(pdfDocument)
                showPdfView(pdfUri, context)
            }.onFailure {
                _pdfDownloadState.value = Resource.error()
            }
        }
    }

    /**
     * Builds a view intent for the written file and collects a list of candidate activities whose
     * source depends on the API level. From API 33 the list holds the activities matching this PDF
     * intent with MATCH_DEFAULT_ONLY; below that it holds the launcher activities. Read permission
     * on the URI goes to whichever app receives the intent.
     */
    private fun showPdfView(
        pdfUri: Uri,
        context: Context
    ) {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(
            pdfUri,
            "application/pdf"
        )
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val resolvedActivityFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.queryIntentActivities(
                    pdfIntent,
                    PackageManager.ResolveInfoFlags.of(
                        PackageManager.MATCH_DEFAULT_ONLY.toLong()
                    )
                )
            } else {
                context.packageManager.queryIntentActivities(
                    Intent(
                        Intent.ACTION_MAIN,
                        null
                    ).addCategory(Intent.CATEGORY_LAUNCHER),
                    PackageManager.GET_META_DATA
                )
            }
        // tryCatchOr is given the viewer launch and a fallback that marks the download state as
        // error.
        tryCatchOr({
            openPdfViewer(
                resolvedActivityFlags,
                pdfIntent,
                context
            )

        }, {
            _pdfDownloadState.value = Resource.error()
        })
    }

    /**
     * Starts the viewer directly only when the list has exactly one entry and the intent resolves
     * to an activity; otherwise a chooser is shown. If context is not an Activity, nothing is
     * started and no error is reported.
     */
    private fun openPdfViewer(
        resolvedActivityFlags: List<ResolveInfo>,
        pdfIntent: Intent,
        context: Context
    ) {
        if (resolvedActivityFlags.size ==
            1 && pdfIntent.resolveActivity(context.packageManager) != null
        ) {
            val activity: Activity? = context as? Activity
            activity?.startActivity(pdfIntent)
        } else {
            val activity: Activity? = context as? Activity
            activity?.startActivity(
                Intent.createChooser(
                    pdfIntent,
                    "Choose an application to open with"
                )
            )
        }
    }

    /**
     * Marks every filter whose limit equals the chosen one as selected, copying its from and to
     * dates, and deselects the rest. For example, choosing limit 30 selects the 30 entry with the
     * chosen dates. The filter state then goes to loading and then success. On a sub-page the data
     * is refiltered; on the main page the menu is rebuilt and the same selection is mirrored into
     * the landing filters.
     */
    fun updateSelectedFilter(selectedFilter: FilterItemUiModel, pageType: String) {
        viewModelScope.launch {
            val filterSectionUiData = _filterDataState.value.data
            // Nothing changes while the sub-screen filters have no data, such as before they have
            // loaded.
            if (filterSectionUiData == null)
                return@launch

            val newFilters = filterSectionUiData.filters.map {
                if (it.limit == selectedFilter.limit)
                    it.copy(isSelected = true, from = selectedFilter.from, to = selectedFilter.to)
                else
                    it.copy(isSelected = false)
            }
            val newFilterData = filterSectionUiData.copy(filters = newFilters)

            // Passing through loading first means collectors that see it report loading before the
            // new selection arrives.
            _filterDataState.value = Resource.loading()
            _filterDataState.value = Resource.success(newFilterData)
            if (pageType != "main")
                filterData(
                    selectedFilter,
                    pageType
                )
            else {

                // updateMenu suspends until its flow finishes, so the landing filters are updated
                // after the menu has been rebuilt.
                updateMenu()
                val filterDataUi = _landingPageFilterDataState.value.data ?: return@launch

                val newFilters = filterDataUi.filters.map {
                    if (it.limit == selectedFilter.limit)
                        it.copy(isSelected = true, from = selectedFilter.from, to = selectedFilter.to)
                    else
                        it.copy(isSelected = false)
                }
                _landingPageFilterDataState.value = Resource.success(filterDataUi.copy(filters = newFilters))
            }
        }
    }


    /**
     * Empties the current results and cancels any earlier filtering job before starting the new
     * one, so only the latest selection can finish. The work runs on the IO dispatcher, and this
     * function returns without waiting for it.
     */
    internal suspend fun filterData(
        selectedFilter: FilterItemUiModel?,
        pageType: String
    ) {
        _isFiltering.value = true
        _filteredHistory.clear()
        _totalSectionDataState.clear()
        filteringJob?.cancel()
        filteringJob = viewModelScope.launch(Dispatchers.IO) {
            FilterDataAction(pageType, this@UsageHistoryViewModel, selectedFilter).run()
        }
    }

    /**
     * Replaces the second total card with one showing activeSubscriptionCount. This happens only
     * on the subscriptions page and only when exactly two cards exist; removing and re-inserting
     * at index 1 keeps the card order.
     */
    private fun updateActiveSubscriptionCount() {
        if (currentPage != "subscriptions")
            return
        if (_totalSectionDataState.size != 2)
            return
        val totalSectionItem = _totalSectionDataState[1].copy(
            valueText = activeSubscriptionCount.toString()
        )
        _totalSectionDataState.removeAt(1)
        _totalSectionDataState.add(1, totalSectionItem)
    }



    /**
     * Each resource from the VAS use case replaces the subscription state that drives
     * subscriptionScreenState.
     */
    fun getVasHistoryResponseData() {
        viewModelScope.launch {
            getVasHistoryUseCase.invoke().collect {
                _subscriptionHistoryScreenState.value = it
            }
        }

    }


    /**
     * Each resource replaces the bill state that drives billPaymentScreenState, the menu totals
     * and the PDF exports.
     */
    fun getBillPaymentHistoryResponseData() {
        viewModelScope.launch {
            getBillPaymentHistoryUseCase.invoke()
                .collect {
                    _billPaymentHistoryScreenState.value = it
                }
        }
    }

    fun goToManageSubscription(context: Context) {
    }
}
