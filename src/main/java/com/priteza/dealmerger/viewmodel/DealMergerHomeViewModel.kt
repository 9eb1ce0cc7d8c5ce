/*
 * Drives the deals home screen by loading, in a fixed chain of coroutines, an empty-state message,
 * the user's recently used product ids, the eligible pack ids and then the full deal catalogue,
 * from which it derives deal types, segments, a flat deal list and per-deal opt-in limits.
 * initialCall starts the chain. The message stage starts the next one only after its flow
 * completes, and each later stage starts the next whenever its flow reports SUCCESS or ERROR, so
 * the last-used and pack lists are posted before the catalogue is fetched. Results are exposed as
 * LiveData, a StateFlow of screen state and Compose State for the empty-state text. The
 * recommended and get-it-again lists are built only when the screen calls their update methods
 * after deals and segments have arrived.
 */
package com.priteza.dealmerger.viewmodel

import android.content.Context
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priteza.R
import com.priteza.dealmerger.data.model.Category
import com.priteza.dealmerger.data.model.DealCard
import com.priteza.dealmerger.data.model.Section
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.DealType
import com.priteza.dealmerger.domain.model.Segment
import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase
import com.priteza.dealmerger.domain.usecase.GetItAgainUseCase
import com.priteza.dealmerger.navigation.DeeplinkNavigator
import com.priteza.dealmerger.screen.uistate.DealsUiState
import com.priteza.dealmerger.util.DealOptInManager
import com.priteza.dealmerger.util.NetworkEvent
import com.priteza.dealmerger.util.NetworkMonitor
import com.priteza.dealmerger.util.launchDealDetails
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the screen's state across configuration changes; the injected context is used for string
 * resources, storage reads and launching deal details, and the use cases feed the loading chain
 * started by initialCall.
 */
class DealMergerHomeViewModel @Inject constructor(
    private val context: Context,
    private val dealMergerRepoUseCase: DealMergerRepoUseCase,
    private val btlPacksUsecase: GetBtlPacksUsecase,
    private val getIdAgainUseCase: GetItAgainUseCase,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val networkMonitor: NetworkMonitor,
    private val dealOptInManager: DealOptInManager
) : ViewModel() {
    val TAG = "DealsHomeViewModel"

    /**
     * Filled only by updateRecommendedBtlDeals; refreshData resets it to an empty list.
     */
    private val _recommendedBtlDeals = MutableLiveData<List<DealDetails>>()
    val recommendedBtlDeals: LiveData<List<DealDetails>> get() = _recommendedBtlDeals

    /**
     * Filled only by updateGetItAgainDeals.
     */
    private val _getItAgainDealsListApi = MutableLiveData<List<DealDetails>>()
    val getItAgainDealListApi: LiveData<List<DealDetails>> get() = _getItAgainDealsListApi

    /**
     * Product ids of the eligible packs, posted by callGetBtlPacks and used to decide which "cmp"
     * deals may be shown.
     */
    private val _btlPacksList = MutableLiveData<List<String>>()
    val btlPacksList: LiveData<List<String>> get() = _btlPacksList

    /**
     * Product ids the user bought before, posted by getItAgain; an error result posts an empty
     * list so later stages still run.
     */
    private val _lastUsedPacksList = MutableLiveData<List<String>>()
    val lastUsedPacksList: LiveData<List<String>> get() = _lastUsedPacksList

    /**
     * Starts as Loading; getDealsResponse moves it to Success, Empty or Error.
     */
    private val _dealsUiState = MutableStateFlow<DealsUiState>(DealsUiState.Loading)
    val dealsUiState: StateFlow<DealsUiState> get() = _dealsUiState

    private val _dealList = MutableLiveData<List<DealDetails>>()
    val dealList: LiveData<List<DealDetails>> get() = _dealList

    /**
     * Result of the last searchDeals call, kept between calls and read only by
     * offersDeeplinkNavigation.
     */
    private val _filteredDeal = MutableLiveData<DealDetails?>()
    private val filteredDeal: LiveData<DealDetails?> get() = _filteredDeal

    private val _dealTypes = MutableLiveData<List<DealType>>()
    val dealTypes: LiveData<List<DealType>> get() = _dealTypes

    private val _segment = MutableLiveData<List<Segment>>()
    val segment: LiveData<List<Segment>> get() = _segment

    /**
     * Starts collecting the monitor only when first subscribed (Lazily), and until the monitor
     * emits it reports the connectivity read synchronously at construction.
     */
    val isConnected = networkMonitor.observe()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = networkMonitor.isConnected()
        )

    /**
     * Created without replay or buffer, so emit waits for current collectors and an event emitted
     * while nothing collects is lost.
     */
    private val _networkEvents = MutableSharedFlow<NetworkEvent>()
    val networkEvents = _networkEvents.asSharedFlow()

    /**
     * Compose State so the screen recomposes when the title changes; filled first from storage and
     * then from the server message.
     */
    private val _emptyStateTitle = mutableStateOf("")
    val emptyStateTitle: State<String> = _emptyStateTitle

    private val _emptyStateDesc = mutableStateOf("")
    val emptyStateDesc: State<String> = _emptyStateDesc

    /**
     * Entry point for the screen: resets the state to Loading, shows the cached or default
     * empty-state text, then starts the loading chain that ends in getDealsResponse.
     */
    fun initialCall() {
        _dealsUiState.value = DealsUiState.Loading
        loadInitialEmptyState(context)
        getAndSetEmptyStateMsg()
    }

    /**
     * Storage values that are null or empty count as missing, so an empty message saved by
     * getAndSetEmptyStateMsg still falls back to the string resource here.
     */
    fun loadInitialEmptyState(context: Context) {
        _emptyStateTitle.value = SkiddoStroage.getDealsEmptyStateTitle(context).takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.mission_update)

        _emptyStateDesc.value = SkiddoStroage.getDealsEmptyStateDesc(context).takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.deals_back_again_soon)
    }

    fun updateEmptyStateTitle(newTitle: String) {
        _emptyStateTitle.value = newTitle
    }

    fun updateEmptyStateDesc(newDesc: String) {
        _emptyStateDesc.value = newDesc
    }

    /**
     * Clears every derived list and the last search result, then restarts the chain from the
     * empty-state message; it does not reread the cached empty-state text from storage.
     */
    fun refreshData() {
        //Reset all data
        _dealsUiState.value = DealsUiState.Loading
        _recommendedBtlDeals.value = emptyList()
        _getItAgainDealsListApi.value = emptyList()
        _btlPacksList.value = emptyList()
        _lastUsedPacksList.value = emptyList()
        _dealList.value = emptyList()
        _filteredDeal.value = null
        _dealTypes.value = emptyList()
        _segment.value = emptyList()

        //Reload empty state msg
        getAndSetEmptyStateMsg()
    }

    /**
     * Each call starts another collector, and each collector emits its own events.
     */
    fun observeNetwork() {
        Log.d(TAG, "observeNetwork() called")

        viewModelScope.launch {
            // distinctUntilChanged drops repeats and drop(1) then skips the first distinct value,
            // which is the state at subscription, so only real changes become events; for example,
            // emissions true, true, false, true produce events for false and true.
            networkMonitor.observe()
                .distinctUntilChanged()
                .drop(1)
                .collect { isConnected ->
                    Log.d(TAG, "observeNetwork() called with: isConnected = $isConnected")
                    _networkEvents.emit(NetworkEvent.Networkchange(isConnected))
                }
        }
    }

    /**
     * Second stage of the chain: both SUCCESS and ERROR continue to callGetBtlPacks, so a failure
     * here only leaves the last-used list empty.
     */
    private fun getItAgain() {
        viewModelScope.launch() {
            getIdAgainUseCase.invoke().collect { response ->
                when (response.state) {
                    STATE.LOADING -> {}
                    STATE.SUCCESS -> {
                        // Null entries are removed, and a missing payload gives an empty list.
                        val productIds = response.data?.data?.productIds
                            ?.filterNotNull()
                            ?: emptyList()

                        _lastUsedPacksList.postValue(productIds)
                        // Marks that a successful get-it-again load has happened at least once.
                        SkiddoStroage.setFirstVisitForGetItAgain(false)
                        callGetBtlPacks()
                    }

                    STATE.ERROR -> {
                        _lastUsedPacksList.postValue(emptyList())
                        callGetBtlPacks()
                    }
                }
            }
        }
    }

    /**
     * Third stage: whichever way the pack request ends, the catalogue is loaded next, with an
     * empty pack list after an error.
     */
    private fun callGetBtlPacks() {
        viewModelScope.launch() {

            btlPacksUsecase.invoke().collect { resource ->
                when (resource.state) {
                    STATE.LOADING -> {}
                    STATE.SUCCESS -> {
                        val btlPacks = resource.data?.packs ?: emptyList()
                        _btlPacksList.postValue(btlPacks)
                        getDealsResponse()
                    }

                    STATE.ERROR -> {
                        _btlPacksList.postValue(emptyList())
                        getDealsResponse()
                    }
                }
            }
        }
    }

    /**
     * First stage, run on the IO dispatcher; getItAgain is called only after this collect returns,
     * so the rest of the chain waits until the message flow completes.
     */
    private fun getAndSetEmptyStateMsg() {
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getEmptyStateMsg().collect {
                when (it.state) {

                    STATE.LOADING -> {}

                    STATE.SUCCESS -> {
                        // The server sends title and description in one string; for example "No
                        // deals #:# Check back later" gives title "No deals" and description
                        // "Check back later", and a message without the delimiter becomes the
                        // title with an empty description.
                        it.data?.data?.let { msg ->
                            // Split the message based on the delimiter
                            val parts = msg.split("#:#").map { part -> part.trim() }

                            // Assign values from the split message
                            val title = parts.getOrNull(0) ?: ""
                            val desc = parts.getOrNull(1) ?: ""

                            // Saving both parts lets loadInitialEmptyState show this text on the
                            // next start before the request finishes.
                            SkiddoStroage.setDealsEmptyStateTitle(title)
                            SkiddoStroage.setDealsEmptyStateDesc(desc)

                            _emptyStateTitle.value = title
                            _emptyStateDesc.value = desc
                        }
                    }

                    // On error the cached or default text set by loadInitialEmptyState stays on
                    // screen.
                    STATE.ERROR -> {

                    }
                }
            }
            getItAgain()
        }
    }

    /**
     * Last stage: turns the catalogue into every derived list and the final screen state, running
     * on the IO dispatcher.
     */
    private fun getDealsResponse() {
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getAllDeals().collect {
                when (it.state) {

                    STATE.LOADING -> {
                        _dealsUiState.value = DealsUiState.Loading
                    }

                    STATE.SUCCESS -> {
                        val data = it.data?.dealsData

                        // A response without deals data is shown as Empty, and none of the derived
                        // lists are posted.
                        if (data != null) {

                            // Deal types read the pack list that callGetBtlPacks posted before
                            // starting this load.
                            getDealType(
                                data.categories,
                                data.cards
                            )

                            // Missing banner settings become an empty position and row 0, and the
                            // same values are copied into every segment.
                            getSectionAsSegment(
                                data.sections,
                                data.settings?.bannerPosition ?: "",
                                data.settings?.bannerRowNo ?: 0
                            )

                            getAllDeals(data.cards)
                            setOptInLimit(data.cards)

                            // The derived lists are posted even when there are no cards, so the
                            // types and segments still reflect the response.
                            if (data.cards.isEmpty()) {
                                _dealsUiState.value = DealsUiState.Empty
                            } else {
                                _dealsUiState.value = DealsUiState.Success(
                                    dealDetails(data.cards)
                                )
                            }

                        } else {
                            _dealsUiState.value = DealsUiState.Empty
                        }
                    }

                    STATE.ERROR -> {
                        val errorMessage = it.error
                        Log.d(TAG, "getDealsResponse: ${errorMessage?.httpCode}")
                        // The screen error code is the HTTP code with "5" in front, so 404 becomes
                        // "5404"; without an HTTP code the code is "5555".
                        val errorCode = errorMessage?.httpCode

                        if (errorCode != null) {
                            _dealsUiState.value = DealsUiState.Error("5$errorCode")
                        } else {
                            _dealsUiState.value = DealsUiState.Error("5555")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a map from card id to that card's individual opt-in limit, 0 when the deal or limit
     * is missing; for example cards 7 and 9 with limits 3 and none give {"7"=3, "9"=0}. A repeated
     * card id keeps the later card's limit.
     */
    private fun setOptInLimit(cards: ArrayList<DealCard>) {
        var globalLimitMap = emptyMap<String, Int>()

        cards.forEach { card ->
            globalLimitMap += card.id.toString() to (card.deal?.individualOptinLimit ?: 0)
        }

        saveDealsOptInCount(globalLimitMap)
    }

    /**
     * Posts a copy of the mapped deals and records that the first visit has happened.
     */
    private fun getAllDeals(cards: ArrayList<DealCard>) {

        val dealList = dealDetails(cards)
        SkiddoStroage.setFirstVisitForMaxAge(false)
        _dealList.postValue(dealList.toList())
    }

    /**
     * Maps each card one to one into DealDetails, replacing missing text with "", numbers with 0
     * and flags with false. Every result is marked active, and each card category's id is expected
     * to be non-null, since a null id throws.
     */
    private fun dealDetails(cards: ArrayList<DealCard>): List<DealDetails> {
        val dealList = mutableListOf<DealDetails>()
        cards.forEach {
            dealList.add(
                DealDetails(
                    id = it.id,
                    cardTitle = it.title ?: "",
                    cardType = it.type ?: "",
                    dealType = it.deal?.dealType ?: "",
                    isActive = true,
                    order = it.order ?: 0,
                    segment = it.segment ?: "",
                    totalOptinLimit = it.deal?.totalOptinLimit ?: 0L,
                    individualOptinLimit = it.deal?.individualOptinLimit ?: 0,
                    startTime = it.startTime ?: "",
                    endTime = it.endTime ?: "",
                    hasTimer = it.hasTimer ?: false,
                    timerStartTime = it.timerStartTime ?: "",
                    timerEndTime = it.timerEndTime ?: "",
                    categories = it.categories.map { category -> category.id!! },
                    productId = it.deal?.productId ?: "",
                    volume = it.deal?.volume ?: "",
                    data = it.deal?.data ?: "",
                    minute = it.deal?.minute ?: "",
                    sms = it.deal?.sms ?: "",
                    validity = it.deal?.validity ?: "",
                    price = it.deal?.price ?: "",
                    displayPrice = it.deal?.displayPrice ?: "",
                    autoRenew = it.deal?.autoRenew ?: false,
                    campaignName = it.campaignName ?: "",
                    campaignButtonText = it.campaignButtonText ?: "",
                    campaignDescription = it.campaignDescription ?: "",
                    campaignImage = it.campaignImage ?: "",
                    hasSubscription = it.deal?.hasSubscription ?: false,
                    subsCardInfo = it.deal?.subscription?.cardText ?: "",
                    subsAccessToInfo = it.deal?.subscription?.accessTo ?: "",
                    hasCashback = it.deal?.hasCashback ?: false,
                    cashbackAmount = it.deal?.cashback?.amount ?: 0,
                    cashbackStartTime = it.deal?.cashback?.startTime ?: "",
                    cashbackEndTime = it.deal?.cashback?.endTime ?: "",
                    cashbackCampaignCode = it.deal?.cashback?.campaignCode ?: "",
                    cashbackCampaignTitle = it.deal?.cashback?.campaignTitle ?: "",
                    hasReward = it.deal?.hasGiftReward ?: false,
                    rewardCardText = it.deal?.reward?.cardText ?: "",
                    rewardTitle = it.deal?.reward?.confirmationTitle ?: "",
                    rewardSubTitle = it.deal?.reward?.confirmationSubTitle ?: "",
                    rewardDetailsTitle = it.deal?.reward?.confirmationPopUpTitle ?: "",
                    rewardDetailsSubTitle = it.deal?.reward?.confirmationPopUpSubTitle ?: "",
                    rewardImgUrl = it.deal?.reward?.confirmationPopUpImage ?: "",
                    rewardDescription = it.deal?.reward?.confirmationPopUpDescription
                        ?: "",
                    rewardHasTimer = it.deal?.reward?.hasTimer ?: false,
                    rewardTimerStartTime = it.deal?.reward?.timerStartTime ?: "",
                    rewardTimerEndTime = it.deal?.reward?.timerEndTime ?: "",
                    link = it.link ?: "",
                    deepLink = it.deepLink ?: "",
                    deepLinkType = it.deepLinkType ?: ""
                )
            )
        }
        return dealList
    }

    private fun saveDealsOptInCount(limitMap: Map<String, Int>) {
        dealOptInManager.saveDealOptIn(limitMap)
    }

    /**
     * Delegates to the opt-in manager that received the limits from setOptInLimit.
     */
    fun isOptInLimitReached(dealId: String): Boolean {
        return dealOptInManager.isLimitReached(dealId)
    }


    /**
     * A segment is active when it has at least one card, except "all offers", which is always
     * active. Its display limit defaults to the card count, for example 3 for a section with three
     * cards and no limit, and to 0 when the cards are also missing.
     */
    private fun getSectionAsSegment(
        sections: ArrayList<Section>,
        bannerPosition: String,
        bannerRowNo: Int
    ) {
        val segment = mutableSetOf<Segment>()

        sections.forEach { section ->
            segment.add(
                Segment(
                    id = section.id,
                    label = section.label ?: "",
                    name = section.name ?: "",
                    icon = section.icon ?: "",
                    order = section.order ?: 0,
                    isActive = if (section.name != "all offers") (section.cards?.size ?: 0) > 0 else true,
                    displayLimit = section.displayLimit ?: section.cards?.size ?: 0,
                    bannerPosition = bannerPosition,
                    bannerRowNo = bannerRowNo,
                    cards = section.cards ?: emptyList()
                )
            )
        }
        _segment.postValue(segment.toList())
    }

    // A category is active when at least one eligible card belongs to it
    private fun getDealType(
        categories: List<Category>,
        cards: ArrayList<DealCard>
    ) {
        // Collected into a set before being posted as a list, in category order.
        val dealTypes = mutableSetOf<DealType>()

        categories.forEach { category ->
            val isActive =
                isCategoryActive(category.id!!, cards, _btlPacksList.value)
            dealTypes.add(
                DealType(
                    id = category.id,
                    name = category.name ?: "",
                    isActive = isActive,
                    icon = category.icon ?: ""
                )
            )
        }
        _dealTypes.postValue(dealTypes.toList())
    }

    /**
     * A card counts only if it is outside the "cmp" segment, or in it (any case) with a product id
     * found in the pack list. For example, a "CMP" card with product "p1" counts when the packs
     * contain "p1" but not when the pack list is null. The result is true as soon as one counting
     * card lists the category.
     */
    private fun isCategoryActive(
        categoryId: Int,
        cards: List<DealCard>,
        btlPacks: List<String>?
    ): Boolean {
        if (cards.isEmpty()) {
            return false;
        }

        for (card in cards) {
            val isCmpSegment = card.segment.equals("cmp", ignoreCase = true)
            val productId = card.deal?.productId

            val isProductInBtlPacks =
                isCmpSegment && productId != null && btlPacks?.contains(productId) == true

            for (category in card.categories) {
                if (category.id == categoryId) {
                    if (!isCmpSegment || isProductInBtlPacks) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first deal whose product id matches, or null when there is none.
     */
    private fun getDealFromProductId(
        productId: String,
        deals: List<DealDetails>
    ): DealDetails? {
        for (deal in deals) {
            if (deal.productId == productId) {
                return deal;
            }
        }
        return null;
    }


    /**
     * Passes the link details straight to the navigator.
     */
    fun deeplinkNavigation(deepLinkType: String, deepLink: String, link: String) {
        deeplinkNavigator.deeplinkNavigation(deepLinkType, deepLink, link)
    }

    /**
     * Opens the details screen for the deal whose product id equals the link. An empty link skips
     * the search, so the deal found by the previous search is still used.
     */
    fun offersDeeplinkNavigation(link: String) {
        if (link.length > 0) {
            searchDeals(link)
        }

        // Nothing opens when no deal matched or the matched deal has no product id.
        filteredDeal.value?.let { dealsList ->
            if (!dealsList.productId.isNullOrEmpty()) {

                // The five known card types open details with the same arguments apart from the
                // type string; any other type is only logged.
                when (dealsList.cardType) {
                    "skitpoint" -> {
                        context.launchDealDetails(
                            dealsList.id.toString(),
                            "all",
                            0,
                            "all",
                            "skitpoint"
                        )
                    }

                    "special" -> {
                        context.launchDealDetails(
                            dealsList.id.toString(),
                            "all",
                            0,
                            "all",
                            "special"
                        )
                    }

                    "free" -> {
                        context.launchDealDetails(
                            dealsList.id.toString(),
                            "all",
                            0,
                            "all",
                            "free"
                        )
                    }

                    "jhalmuri" -> {
                        context.launchDealDetails(
                            dealsList.id.toString(),
                            "all",
                            0,
                            "all",
                            "jhalmuri"
                        )
                    }

                    "regular" -> {
                        context.launchDealDetails(
                            dealsList.id.toString(),
                            "all",
                            0,
                            "all",
                            "regular"
                        )
                    }

                    else -> Log.d(TAG, "offersDeeplinkNavigation: Unknown card type")
                }
            }
        }
    }

    /**
     * Searches the deal list currently held by the LiveData; no match stores null, which stops
     * offersDeeplinkNavigation.
     */
    private fun searchDeals(linkId: String) {
        val dealsList = dealList.value.orEmpty()
        _filteredDeal.value =
            dealsList.find { deal -> deal.productId == linkId }
    }


    /**
     * Needs both the deal and segment lists; if either is missing or empty, it returns without
     * posting, and the previous recommendations stay.
     */
    fun updateRecommendedBtlDeals() {

        val deals = dealList.value
        val segments = segment.value
        val btlPacks = btlPacksList.value

        if (deals.isNullOrEmpty() || segments.isNullOrEmpty()) {
            Log.d(
                TAG,
                "updateRecommendedBtlDeals: Not enough data - deals: ${deals?.size}, segments: ${segments?.size}, btlPacks: ${btlPacks?.size}"
            )
            return;
        }

        // Filtering runs on the Default dispatcher and posts its result, so it can be called from
        // the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The segment is found by its name, ignoring case; without it the recommendations
                // are cleared.
                val recommendationsSegment = segments.firstOrNull {
                    it.name.equals("recommended for you", ignoreCase = true)
                }

                if (recommendationsSegment == null) {
                    _recommendedBtlDeals.postValue(emptyList())
                    return@launch
                }

                val recommendedCardIds = recommendationsSegment.cards ?: emptyList()


                // Removes "cmp" deals whose product id is not an eligible pack, and keeps all
                // other deals; for example, with packs ["p1"], a "cmp" deal for "p2" is dropped
                // while a regular deal for "p2" stays.
                val filteredDeals = deals.filterNot {dealDetail ->
                    val isPackSegmentDeal = dealDetail.segment.equals("cmp", ignoreCase = true)
                    val isDealFromBtlPack =
                        dealDetail.productId != null && btlPacks?.contains(dealDetail.productId) == true;

                    isPackSegmentDeal && !isDealFromBtlPack
                }

                // Of the remaining deals, keeps only those whose id is listed among the segment's
                // cards, in the deal list's order.
                val recommendedDeals = filteredDeals.filter {it ->
                    recommendedCardIds.contains(it.id)
                }
                _recommendedBtlDeals.postValue(recommendedDeals)
                Log.d(
                    TAG,
                    "Recommended BTL Deals: ${recommendedDeals.size} found from ${recommendedCardIds.size} cards and ${btlPacks?.size} btl packs"
                )

            } catch (e: Exception) {
                Log.e(TAG, "Error in updateRecommendedBtlDeals: ${e.message}", e)
                _recommendedBtlDeals.postValue(emptyList())
            }
        }
    }

    /**
     * Unlike the recommendation update, missing input here posts an empty list; it also needs at
     * least one last-used product id.
     */
    fun updateGetItAgainDeals() {
        val deals = dealList.value
        val segments = segment.value
        val lastUsedPacks = _lastUsedPacksList.value

        if (deals.isNullOrEmpty() || segments.isNullOrEmpty() || lastUsedPacks.isNullOrEmpty()) {
            Log.d(
                TAG,
                "updateGetItAgainDeals: Not enough data - deals: ${deals?.size}, segments: ${segments?.size}, lastUsedPacks: ${lastUsedPacks?.size}"
            )
            _getItAgainDealsListApi.postValue(emptyList())
            return;
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                val getItAgainSegment = segments.firstOrNull {
                    it.name.equals("get it again", ignoreCase = true)
                }

                if (getItAgainSegment == null) {
                    Log.d(TAG, "updateGetItAgainDeals: Could not find 'Get It Again' section")
                    _getItAgainDealsListApi.postValue(emptyList())
                    return@launch
                }

                val getItAgainCardIds = getItAgainSegment.cards ?: emptyList()
                // A deal is kept only if its id is in the "get it again" segment and its product
                // id was used before; for example, segment cards [4, 5] and last-used ["p1"] keep
                // deal 4 only if its product is "p1".
                val getItAgainDealsFromSegment = deals.filter { it ->
                    getItAgainCardIds.contains(it.id) && lastUsedPacks.contains(it.productId)
                }

                // Rechecks each deal against the last-used list as the LiveData holds it at this
                // moment, which may have changed since the snapshot above.
                val getItAgainFinal = getItAgainDealsFromSegment.filter { deal ->
                    _lastUsedPacksList.value?.contains(deal.productId) == true
                }

                _getItAgainDealsListApi.postValue(getItAgainFinal)
                Log.d(
                    TAG,
                    "Get It Again Deals: ${getItAgainFinal.size} found from ${getItAgainCardIds.size} cards and ${lastUsedPacks.size} last used packs"
                )

            } catch (e: Exception) {
                Log.e(TAG, "Error in updateGetItAgainDeals: ${e.message}", e)
                _lastUsedPacksList.postValue(emptyList())
            }
        }
    }

    /**
     * Only logs; viewModelScope cancels the chain's coroutines and collectors when the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        Log.d(TAG, "onCleared() called")
        super.onCleared()
    }
}
