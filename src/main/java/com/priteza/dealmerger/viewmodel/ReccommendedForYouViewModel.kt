/*
 * Builds the recommended-deals list for a home widget by merging locally stored cards with BTL
 * pack ids fetched through the use case. Creation filters the stored cards to active ones and
 * starts the fetch. Every success or error posts the pack state and then recomputes the list,
 * which keeps only matching cmp cards and is trimmed to the widget's limit.
 */
package com.priteza.dealmerger.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priteza.dealmerger.data.model.BtlPackResponse
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase
import com.priteza.dealmerger.util.NetworkMonitor
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.parseIsoTime
import com.priteza.model.get_home_widgets.Cards
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReccommendedForYouViewModel @Inject constructor(
    private val btlPacksUseCase: GetBtlPacksUsecase,
    private val networkMonitor: NetworkMonitor
) : ViewModel() {

    val tag = "RecommendedFViewModel"
    private val _recommendedBtlDeals = MutableLiveData<List<Cards>>()
    val recommendedBtlDeals: LiveData<List<Cards>> get() = _recommendedBtlDeals


    /**
     * Collection starts only on the first collector (Lazily); until then the value is the
     * monitor's synchronous isConnected() reading.
     */
    val isConnected: StateFlow<Boolean> = networkMonitor.observe().stateIn(
        scope = viewModelScope,
        started = kotlinx.coroutines.flow.SharingStarted.Lazily,
        initialValue = networkMonitor.isConnected()
    )


    private val _btlPacksList = MutableLiveData<List<String>>()
    private val _dealList = MutableLiveData<List<Cards>>()
    private val _btlPacks = MutableLiveData<BtlPackResponse?>()

    /**
     * Cards whose end time is no longer active are dropped before the pack fetch begins.
     */
    init {
        val card =
            SkiddoStroage.getHomeApiResponse().widgets?.get(
                SkiddoStroage.getRecommendedForYouIndex()
            )?.card.orEmpty().filter {
                isCardActive(parseIsoTime(it.endTime ?: ""))
            }
        _dealList.postValue(card)
        callGetBtlPacks()
    }

    fun callGetBtlPacks() {
        viewModelScope.launch {
            btlPacksUseCase().collect { response ->
                when (response.state) {
                    STATE.LOADING -> {
                    }

                    STATE.SUCCESS -> {
                        _btlPacks.postValue(response.data)
                        val packs = response.data?.packs ?: emptyList()

                        _btlPacksList.postValue(packs)
                        // postValue applies its value later on the main thread, while
                        // updateRecommendedBtlDeals reads .value, so this pause lets the posted
                        // pack list arrive first.
                        delay(100L)
                        SkiddoStroage.setFirstVisitForMaxAgeGetBtl(false)
                        updateRecommendedBtlDeals()
                    }

                    // With an empty pack list, the recompute drops every cmp card and keeps the
                    // rest.
                    STATE.ERROR -> {
                        _btlPacks.postValue(null)
                        _btlPacksList.postValue(emptyList())
                        updateRecommendedBtlDeals()
                    }
                }
            }
        }
    }

    private fun updateRecommendedBtlDeals() {
        val currentDeals = _dealList.value
        val currentBtlPacks = _btlPacksList.value


        // Returns early only when both lists are empty; deals without packs still go through so
        // that non-cmp cards show.
        if (currentBtlPacks.isNullOrEmpty()) {
            if (currentDeals.isNullOrEmpty()) return
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                // "cmp" deals are kept only when their product is among the BTL packs
                val intersectionList = currentDeals?.filter { deal ->
                    val isCmp = deal.segment.equals("cmp", ignoreCase = true)

                    // Example: segment "CMP", productId "p1", packs ["p1","p2"] keeps it; a null
                    // productId drops it.
                    if (isCmp) {
                        val productId = deal.deal?.productId
                        productId != null && currentBtlPacks?.contains(productId) == true
                    } else {
                        true
                    }
                }

                // Uses displayLimit, else the card count, else 0; e.g. no displayLimit with 8
                // cards gives take(8), and a missing widget gives an empty list.
                val limit = SkiddoStroage.getHomeApiResponse().widgets?.get(
                    SkiddoStroage.getRecommendedForYouIndex()
                )?.let { widget ->
                    widget.displayLimit ?: widget.card?.size ?: 0
                } ?: 0

                _recommendedBtlDeals.postValue(
                    intersectionList?.take(limit) ?: emptyList()
                )
            } catch (e: Exception) {
                // Any failure here, including a widget index out of range, clears the list.
                _recommendedBtlDeals.postValue(emptyList())
            }
        }
    }

}
