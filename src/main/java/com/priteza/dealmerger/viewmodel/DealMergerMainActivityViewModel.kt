/*
 * Loads the deal catalogue and turns it into screen data: deal cards become DealDetails, sections
 * become Segments, categories become DealTypes, and each card's individual opt-in limit is saved
 * through DealOptInManager. A product id is either set directly or fetched from a deep link and
 * card title, then matched against the current deal list to fill in the deal id and card type. The
 * matched state is posted once to _uiStateLiveData, and one second later the StateFlow is reset.
 * The lookup reads the deal list already posted, so it only finds a match after getDealsResponse
 * has delivered a successful response.
 */
package com.priteza.dealmerger.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.Category
import com.priteza.dealmerger.data.model.DealCard
import com.priteza.dealmerger.data.model.DealsResponse
import com.priteza.dealmerger.data.model.Section
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.DealType
import com.priteza.dealmerger.domain.model.Segment
import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase
import com.priteza.dealmerger.domain.usecase.GetProductIdUsecase
import com.priteza.dealmerger.navigation.DealMergeMainActivityScreenUIState
import com.priteza.dealmerger.util.DealOptInManager
import com.priteza.dealmerger.util.NetworkMonitor
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency is constructor-injected. Work runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
class DealMergerMainActivityViewModel @Inject constructor(
    private val dealMergerRepoUseCase: DealMergerRepoUseCase,
    private val btlPacksUsecase: GetBtlPacksUsecase,
    private val getProductIdUsecase: GetProductIdUsecase,
    private val dealOptInManager: DealOptInManager,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {

    val tag = "DealMergerMainActivityViewModel"

    /**
     * asLiveData collects the monitor's flow only while the LiveData has active observers.
     */
    val isConnected = networkMonitor.observe().asLiveData()
    private val _btlPacksList = MutableLiveData<List<String>>()

    /**
     * Holds productId, id, cardType and triggeredOnce for the screen. Each change goes through
     * update with copy, so fields that are not named keep their current values.
     */
    private val _dealmergerHomeScreenUIState =
        MutableStateFlow(DealMergeMainActivityScreenUIState())
    val dealMergerHomeScreenUIState = _dealmergerHomeScreenUIState.asStateFlow()
    /**
     * Receives snapshots of the StateFlow at the moments a lookup finishes or an error occurs. It
     * does not follow later StateFlow changes.
     */
    private val _uiStateLiveData = MutableLiveData<DealMergeMainActivityScreenUIState>()

    /**
     * Every emission from the repository, including non-success states, is posted here unchanged.
     */
    private val _dealMergerResponse =
        MutableLiveData<Resource<DealsResponse>>()

    private val _dealList = MutableLiveData<List<DealDetails>>()
    private val _dealTypes = MutableLiveData<List<DealType>>()
    private val _segment = MutableLiveData<List<Segment>>()

    fun getUiStateLiveData(): LiveData<DealMergeMainActivityScreenUIState> = _uiStateLiveData
    fun getDealList(): LiveData<List<DealDetails>> = _dealList
    fun getSegment(): LiveData<List<Segment>> = _segment

    /**
     * Stores the given id and then runs the same lookup used after a successful fetch.
     */
    fun setProductId(productIdParam: String) {
        _dealmergerHomeScreenUIState.update {
            it.copy(
                productId = productIdParam,
            )
        }
        getIdFromProductId(dealMergerHomeScreenUIState.value.productId ?: "")
    }

    fun getProductId(deepLink: String, cardTitle: String) {
        viewModelScope.launch {
            // The collector runs on the main dispatcher of viewModelScope. A LOADING emission
            // changes nothing.
            getProductIdUsecase(deepLink, cardTitle).collect { productIdResponse ->
                when (productIdResponse.state) {
                    STATE.LOADING -> {

                    }

                    STATE.SUCCESS -> {
                        // If the response carries no data, productId becomes "-1". The lookup then
                        // only matches a deal whose productId is literally "-1"; otherwise it
                        // gives id -1.
                        _dealmergerHomeScreenUIState.update {
                            it.copy(
                                productId = productIdResponse.data?.data ?: "-1",
                            )
                        }
                        getIdFromProductId(dealMergerHomeScreenUIState.value.productId ?: "")
                    }

                    // On error no lookup runs. The state is posted directly with productId "-1"
                    // and triggeredOnce set.
                    STATE.ERROR -> {
                        _dealmergerHomeScreenUIState.update {
                            it.copy(
                                productId = "-1",
                                triggeredOnce = true,
                            )
                        }
                        _uiStateLiveData.postValue(dealMergerHomeScreenUIState.value)
                    }

                }
            }
        }
    }

    // fetch deals response from server
    fun getDealsResponse() {
        // This runs on the IO dispatcher, so every LiveData here is written with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getAllDeals().collect {
                _dealMergerResponse.postValue(it)
                // Only a SUCCESS emission with non-null dealsData is processed. Cards, categories
                // and sections are asserted non-null with !!, so a response missing any of them
                // throws inside this coroutine.
                if (it.state == STATE.SUCCESS && it.data?.dealsData != null) {
                    val dealCards = it.data?.dealsData?.cards!!
                    // DealTypes are built before the deal list is posted. Their active flag comes
                    // from the raw cards, not from _dealList.
                    getDealType(it.data?.dealsData?.categories!!, dealCards)
                    val settings = it.data?.dealsData?.settings
                    // When settings or its fields are absent, every Segment gets an empty
                    // bannerPosition and a bannerRowNo of 0.
                    getSectionAsSegment(
                        it.data?.dealsData?.sections!!,
                        settings?.bannerPosition ?: "",
                        settings?.bannerRowNo ?: 0
                    )
                    getAllDeals(dealCards)
                    setOptInLimit(dealCards)
                }
            }
        }
    }

    /**
     * The lookup and the one-second reset run in a single coroutine. Two quick calls can
     * interleave, so a reset from the first call may land after the second call has posted its
     * state.
     */
    fun getIdFromProductId(productId: String) {
        viewModelScope.launch {
            // This reads whatever value the deal list holds now. A value posted from the IO
            // coroutine but not yet applied on the main thread is not seen. With no match, id
            // becomes -1 and cardType becomes "regular".
            val deal = getDealFromProductId(productId, getDealList().value ?: emptyList())
            _dealmergerHomeScreenUIState.update {
                it.copy(
                    productId = productId,
                    id = deal?.id ?: -1,
                    cardType = deal?.cardType ?: "regular"
                )
            }
            _uiStateLiveData.postValue(dealMergerHomeScreenUIState.value)
            // For one second the StateFlow carries the resolved id. The reset after it touches
            // only the StateFlow, so the value posted to _uiStateLiveData keeps the resolved id
            // and triggeredOnce unchanged.
            delay(1000)
            _dealmergerHomeScreenUIState.update {
                it.copy(
                    productId = null,
                    id = -1,
                    triggeredOnce = true
                )
            }
        }
    }

    /**
     * Keys are card ids as strings. For example, card 7 with no individual limit gives "7" to 0.
     * If two cards share an id, associate keeps the later one.
     */
    private fun setOptInLimit(dealCards: java.util.ArrayList<DealCard>) {
        saveDealsOptInCount(dealCards.associate {
            it.id.toString() to (it.deal?.individualOptinLimit ?: 0)
        })
    }

    internal fun getAllDeals(dealCards: java.util.ArrayList<DealCard>) {
        // Replaces the whole list, so deals missing from a newer response disappear.
        _dealList.postValue(dealDetails(dealCards).toList())
    }

    /**
     * Every nullable card field falls back to an empty string, 0, 0L or false, and isActive is
     * always true. A missing productId becomes "", so a lookup for "" matches the first such card.
     * Category ids are asserted with !!, so a category without an id throws.
     */
    private fun dealDetails(dealCards: java.util.ArrayList<DealCard>) =
        dealCards.map { card ->
               DealDetails(
                   id = card.id,
                   cardTitle = card.title ?: "",
                   cardType = card.type ?: "",
                   dealType = card.deal?.dealType ?: "",
                   isActive = true,
                   order = card.order ?: 0,
                   segment = card.segment ?: "",
                   totalOptinLimit = card.deal?.totalOptinLimit ?: 0L,
                   individualOptinLimit = card.deal?.individualOptinLimit ?: 0,
                   startTime = card.startTime ?: "",
                   endTime = card.endTime ?: "",
                   hasTimer = card.hasTimer ?: false,
                   timerStartTime = card.timerStartTime ?: "",
                   timerEndTime = card.timerEndTime ?: "",
                   categories = card.categories.map { it.id!! },
                   productId = card.deal?.productId ?: "",
                   volume = card.deal?.volume ?: "",
                   data = card.deal?.data ?: "",
                   minute = card.deal?.minute ?: "",
                   sms = card.deal?.sms ?: "",
                   validity = card.deal?.validity ?: "",
                   price = card.deal?.price ?: "",
                   displayPrice = card.deal?.displayPrice ?: "",
                   autoRenew = card.deal?.autoRenew ?: false,
                   campaignName = card.campaignName ?: "",
                   campaignButtonText = card.campaignButtonText ?: "",
                   campaignDescription = card.campaignDescription ?: "",
                   campaignImage = card.campaignImage ?: "",
                   hasSubscription = card.deal?.hasSubscription ?: false,
                   subsCardInfo = card.deal?.subscription?.cardText ?: "",
                   subsAccessToInfo = card.deal?.subscription?.accessTo ?: "",
                   hasCashback = card.deal?.hasCashback ?: false,
                   cashbackAmount = card.deal?.cashback?.amount ?: 0,
                   cashbackStartTime = card.deal?.cashback?.startTime ?: "",
                   cashbackEndTime = card.deal?.cashback?.endTime ?: "",
                   cashbackCampaignCode = card.deal?.cashback?.campaignCode ?: "",
                   cashbackCampaignTitle = card.deal?.cashback?.campaignTitle ?: "",
                   hasReward = card.deal?.hasGiftReward ?: false,
                   rewardCardText = card.deal?.reward?.cardText ?: "",
                   rewardTitle = card.deal?.reward?.confirmationTitle ?: "",
                   rewardSubTitle = card.deal?.reward?.confirmationSubTitle ?: "",
                   rewardDetailsTitle = card.deal?.reward?.confirmationPopUpTitle ?: "",
                   rewardDetailsSubTitle = card.deal?.reward?.confirmationPopUpSubTitle
                       ?: "",
                   rewardImgUrl = card.deal?.reward?.confirmationPopUpImage ?: "",
                   rewardDescription = card.deal?.reward?.confirmationPopUpDescription
                       ?: "",
                   rewardHasTimer = card.deal?.reward?.hasTimer ?: false,
                   rewardTimerStartTime = card.deal?.reward?.timerStartTime ?: "",
                   rewardTimerEndTime = card.deal?.reward?.timerEndTime ?: "",
                   link = card.link ?: "",
                   deepLink = card.deepLink ?: "",
                   deepLinkType = card.deepLinkType ?: ""
               )
        }


    /**
     * The map is handed to DealOptInManager as is. How it is stored is decided there.
     */
    private fun saveDealsOptInCount(mutableMap: Map<String, Int>) {
        dealOptInManager.saveDealOptIn(limitMap = mutableMap)
    }

    internal fun getSectionAsSegment(
        sections: java.util.ArrayList<Section>,
        bannerPosition: String,
        bannerRowNo: Int
    ) {

        // toSet keeps first-seen order and drops Segments that are equal under Segment's equals.
        // toList then turns the result back into a list for posting.
        val mergedSegment = sections.map { section ->
            Segment(
                id = section.id,
                label = section.label ?: "",
                name = section.name ?: "",
                icon = section.icon ?: "",
                order = section.order ?: 0,
                isActive = if (section.name == "all offers") {
                    // The "all offers" section is always marked as having content. Any other
                    // section needs cards; a missing or empty list gives false.
                    true
                } else {
                    (section.cards?.size ?: 0) > 0
                },
                displayLimit = section.displayLimit ?: (section.cards?.size ?: 0),
                bannerPosition = bannerPosition,
                bannerRowNo = bannerRowNo,
                cards = section.cards ?: emptyList()
            )
        }.toSet().toList()

        _segment.postValue(mergedSegment)
    }

    /**
     * Each category becomes one DealType whose active flag comes from isCategoryActive over all
     * cards. Duplicates are removed the same way as for Segments.
     */
    internal fun getDealType(typeCategories: List<Category>, cards: java.util.ArrayList<DealCard>) {
        val mergedDealTypes = typeCategories.map { categories ->
            DealType(
                categories.id,
                categories.name ?: "",
                categories.icon ?: "",
                isCategoryActive(categories.id!!, cards, _btlPacksList.value),
            )
        }.toSet().toList()

        _dealTypes.postValue(mergedDealTypes)
    }

    // A "cmp" card only counts for its categories when its product is one of the BTL packs
    private fun isCategoryActive(
        categoryId: Int,
        cards: List<DealCard>,
        btlPacks: List<String>?
    ): Boolean {
        if (cards.isEmpty()) return false

        return cards.any { card ->
            val isCMP = card.segment.equals("cmp", ignoreCase = true)
            val productId = card.deal?.productId
            val isBtlPackActive =
                isCMP && productId != null && btlPacks?.contains(productId) == true

            // Example: for category 3, a regular card listing category 3 makes it active. A cmp
            // card listing 3 with productId "P" does so only if the pack list contains "P".
            card.categories.any { category ->
                category.id == categoryId && (!isCMP || isBtlPackActive)
            }
        }
    }

    private fun getDealFromProductId(
        productId: String,
        deals: List<DealDetails>
    ): DealDetails? {
        // find returns the first deal in list order whose productId is equal. Later deals with the
        // same productId are never chosen.
        return deals.find { deal ->
            deal.productId == productId
        }
    }

}
