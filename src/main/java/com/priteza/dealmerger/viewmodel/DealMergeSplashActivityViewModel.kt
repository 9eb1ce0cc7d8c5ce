/*
 * Loads the deals feed and turns its cards, sections and categories into deal details, segments
 * and deal types, saving each card's opt-in limit along the way. It also resolves a product id
 * from a deep link and looks up the matching loaded deal. The shared screen state lives in a
 * StateFlow and is also posted to LiveData at chosen points. The lookup in getIdFromProductId only
 * finds a deal after getDealsResponse has posted dealList; before that it falls back to id -1 and
 * card type "regular".
 */
package com.priteza.dealmerger.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.priteza.dealmerger.navigation.DealMergeSplashActivityScreenUIState
import com.priteza.dealmerger.util.DealOptInManager
import com.priteza.state.STATE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DealMergeSplashActivityViewModel @Inject constructor(
    private val dealMergerRepoUseCase: DealMergerRepoUseCase,
    private val btlPacksUsecase: GetBtlPacksUsecase,
    private val getProductIdUsecase: GetProductIdUsecase,
    private val dealOptInManager: DealOptInManager
) : ViewModel() {
    val tag = "DealsSplashActivityViewModel"
    /**
     * Read once per category in getDealType as the list of product ids that let CMP cards count; a
     * null value makes every CMP card count as not a BTL pack.
     */
    private val _btlPacksList = MutableLiveData<List<String>?>()
    private val _dealmergerHomeScreenUIState =
        MutableStateFlow(DealMergeSplashActivityScreenUIState())
    val dealMergerHomeScreenUIState: StateFlow<DealMergeSplashActivityScreenUIState> =
        _dealmergerHomeScreenUIState.asStateFlow()

    /**
     * Copy of the StateFlow value that is posted only when a lookup finishes or the product id
     * request fails, so it can lag behind dealMergerHomeScreenUIState.
     */
    private val _uiStateLiveData = MutableLiveData<DealMergeSplashActivityScreenUIState?>()
    val uiStateLiveData: LiveData<DealMergeSplashActivityScreenUIState?> = _uiStateLiveData

    /**
     * Holds every emission from getAllDeals as it arrives, including loading and error results,
     * not only successful data.
     */
    private val _dealMergerResponse = MutableLiveData<Resource<DealsResponse>?>()

    private val _dealList = MutableLiveData<List<DealDetails>>()
    val dealList: LiveData<List<DealDetails>> = _dealList

    /**
     * One entry per category from the last successful response, each carrying whether any card
     * makes that category active.
     */
    private val _dealTypes = MutableLiveData<List<DealType?>?>()

    private val _segment = MutableLiveData<List<Segment?>?>()
    val segment: LiveData<List<Segment?>?> = _segment


    /**
     * The LOADING state is ignored. On success the product id, or "-1" when the result carries
     * none, goes through getIdFromProductId. On error the state gets "-1" and triggeredOnce, and
     * it is posted at once without any lookup.
     */
    fun getProductId(deepLink: String, cardTitle: String) {
        viewModelScope.launch {
            getProductIdUsecase.invoke(deepLink, cardTitle).collect {
                when (it.state) {
                    STATE.LOADING -> {}
                    STATE.SUCCESS -> {
                        _dealmergerHomeScreenUIState.update { state ->
                            return@update state.copy(productId = it.data?.data ?: "-1")
                        }
                        // Read back from the state after the update, so the id passed on is the
                        // stored one; the "" fallback covers a null productId in the state.
                        val productId = _dealmergerHomeScreenUIState.value.productId
                        getIdFromProductId(productId ?: "")
                    }

                    STATE.ERROR -> {
                        _dealmergerHomeScreenUIState.update { state ->
                            return@update state.copy(productId = "-1", triggeredOnce = true)
                        }
                        _uiStateLiveData.postValue(_dealmergerHomeScreenUIState.value)
                    }
                }
            }
        }
    }

    fun getDealsResponse() {
        // Runs on Dispatchers.IO, which is why every result is published with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getAllDeals().collect { response ->
                _dealMergerResponse.postValue(response)

                // A successful response must have non-null categories, cards and sections, or the
                // !! operators below throw and end the collection.
                if (response.state == STATE.SUCCESS) {
                    response.data?.dealsData?.let {

                        getDealType(
                            it.categories!!,
                            it.cards!!
                        )
                        // Missing banner settings become an empty position and row 0, and every
                        // segment gets these values.
                        getSectionAsSegment(
                             it.sections!!,
                            it.settings?.bannerPosition?:"",
                            it.settings?.bannerRowNo?:0
                        )
                        // Posting dealList here is what later lets getIdFromProductId find a deal;
                        // because postValue is asynchronous, the value appears only after the main
                        // thread handles it.
                        getAllDeals(it.cards!!)
                        setOptInLimit(it.cards!!)
                    }
                }
            }
        }
    }

    fun getIdFromProductId(productId: String) {
        // Runs on the viewModelScope default dispatcher, and reads dealList.value at launch, so it
        // sees only deals already delivered.
        viewModelScope.launch {
            val dealDetails = getDealFromProductId(productId, dealList.value ?: emptyList())
            _dealmergerHomeScreenUIState.update { it ->
                return@update it.copy(
                    productId = productId,
                    id = dealDetails?.id ?: -1,
                    cardType = dealDetails?.cardType ?: "regular"
                )
            }
            _uiStateLiveData.postValue(_dealmergerHomeScreenUIState.value)
            // After one second the state is reset to triggeredOnce = true and id = -1, but this
            // reset goes only to the StateFlow, while uiStateLiveData keeps the value posted just
            // above.
            delay(1000L)
            _dealmergerHomeScreenUIState.update { it ->
                return@update it.copy(triggeredOnce = true, id = -1)
            }

        }
    }

    /**
     * With duplicate product ids the first deal in list order wins; no match returns null.
     */
    private fun getDealFromProductId(
        productId: String,
        deals: List<DealDetails>
    ): DealDetails? {
        return deals.firstOrNull { it.productId == productId }
    }


    /**
     * Keys are card ids as strings. A card without a deal stores 0, and a repeated id keeps the
     * last card's limit. For example, card 5 with limit 2 and card 7 with no deal give {"5": 2,
     * "7": 0}.
     */
    private fun setOptInLimit(cards: ArrayList<DealCard>) {
        val dealsOptInCount = cards.associate { card ->
            card.id.toString() to (card.deal?.individualOptinLimit ?: 0)
        }
        saveDealsOptInCount(dealsOptInCount)
    }


    // convert cards to deals
    private fun getAllDeals(cards: ArrayList<DealCard>) {
        val details = dealDetails(cards)
        _dealList.postValue(details.toList())
    }

    /**
     * Each card becomes one DealDetails in input order, with null fields set to "", 0 or false and
     * isActive always true. A category with a null id makes the !! in the categories mapping
     * throw.
     */
    private fun dealDetails(cards: ArrayList<DealCard>): MutableList<DealDetails> {
        val dealDetails = mutableListOf<DealDetails>()
        cards.forEach { card ->
            dealDetails.add(
                DealDetails(
                    id = card.id,
                    cardTitle = card.title ?: "",
                    cardType = card.type ?: "",
                    dealType = card.deal?.dealType ?: "",
                    isActive = true,
                    order = card.order ?: 0,
                    segment = card.segment ?: "",
                    totalOptinLimit = card.deal?.totalOptinLimit ?: 0,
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
                    rewardDetailsSubTitle = card.deal?.reward?.confirmationPopUpSubTitle ?: "",
                    rewardImgUrl = card.deal?.reward?.confirmationPopUpImage ?: "",
                    rewardDescription = card.deal?.reward?.confirmationPopUpDescription
                        ?: "",
                    rewardHasTimer = card.deal?.reward?.hasTimer ?: false,
                    rewardTimerStartTime = card.deal?.reward?.timerStartTime ?: "",
                    rewardTimerEndTime = card.deal?.reward?.timerEndTime ?: "",
                    link = card.link ?: "",
                    deepLink = card.deepLink ?: "",
                    deepLinkType = card.deepLinkType ?: "",
                )
            )
        }
        return dealDetails
    }

    private fun saveDealsOptInCount(limitMap: Map<String, Int>) {
        dealOptInManager.saveDealOptIn(limitMap)
    }

    private fun getSectionAsSegment(
        it: ArrayList<Section>,
        bannerPosition: String,
        bannerRowNo: Int
    ) {
        // Collected in a set, so Segment values that compare equal are added only once, in
        // first-seen order.
        val segment = mutableSetOf<Segment?>()
        it.forEach { section ->
            segment.add(
                Segment(
                    id = section.id,
                    label = section.label ?: "",
                    name = section.name ?: "",
                    icon = section.icon ?: "",
                    order = section.order ?: 0,
                    isActive = if (section.name != "all offers") { (section.cards?.size ?: 0) > 0 } else {true},
                    displayLimit = section.displayLimit ?: (section.cards?.size ?: 0),
                    cards = section.cards ?: emptyList(),
                    bannerRowNo = bannerRowNo,
                    bannerPosition = bannerPosition
                )
            )

        }
        _segment.postValue(segment.toList())
    }

    /**
     * Every category must be non-null with a non-null id, since the !! on category?.id throws
     * otherwise. The BTL list is the current _btlPacksList value, which may be null.
     */
    private fun getDealType(
        categories: List<Category?>,
        cards: ArrayList<DealCard>
    ) {
        val uniqueDealTypes = mutableSetOf<DealType>()
        categories.forEach { category ->
            val isActive = isCategoryActive(category?.id!!, cards, _btlPacksList.value)
            uniqueDealTypes.add(
                DealType(
                    category.id,
                    category.name ?: "",
                    category.icon ?: "",
                    isActive
                )
            )
        }
        _dealTypes.postValue(uniqueDealTypes.toList())
    }

    /**
     * Returns true as soon as one card lists categoryId and either is not CMP or is CMP with its
     * product id in btlPacks. For example, for category 4 a "CMP" card with product "p1" counts
     * when btlPacks is ["p1"]. The same card is skipped when btlPacks is null or lacks "p1", so
     * the result can change between runs as the BTL list changes.
     */
    private fun isCategoryActive(
        categoryId: Int,
        cards: List<DealCard>,
        btlPacks: List<String?>?
    ): Boolean {
        // Return false if there are no cards to check.
        if (cards.isEmpty()) return false

        for (card in cards) {
            // Check if the card is eligible for this category based on its segment and btlPacks.
            val segmentIsCMP = card.segment.equals("cmp", ignoreCase = true)
            // Needs a non-null product id that btlPacks actually contains; a null btlPacks makes
            // contains yield null, and "== true" turns that into false.
            val isBtlPack =
                segmentIsCMP && card.deal?.productId != null && btlPacks?.contains(card.deal?.productId) == true

            for (category in card.categories) {
                // Skip if the category IDs do not match.
                if (category.id != categoryId) continue

                // If segment is CMP but it's not a BTL pack, skip this card.
                if (segmentIsCMP && !isBtlPack) {
                    // Leaves only this card's category loop and moves on to the next card, so a
                    // later card in the same category can still make it active.
                    break
                }

                // If we get here, it means we have a valid category match, and we can return true.
                return true
            }
        }

        // If no matching cards are found, return false.
        return false
    }

}
