/*
 * Fetches the subscription partners for a card and exposes them as LiveData, forwards deal opt-in
 * increments to DealOptInManager, and lowers a locally stored recommended-for-you opt count.
 * getPartnersByCardId collects the use-case flow on the IO dispatcher through
 * PartnersByCardCollector, which writes into the internal mutable fields and reads TAG. That is
 * why those fields are internal rather than private.
 */
package com.priteza.dealmerger.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.SubsPartner
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase
import com.priteza.dealmerger.util.DealOptInManager
import com.priteza.storage.SkiddoStroage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

class DealMergerSuccessViewmodel @Inject constructor(
    private val dealMergerRepoUseCase: DealMergerRepoUseCase,
    private val dealOptInManager: DealOptInManager,
    private val okHttpClient: OkHttpClient
) : ViewModel() {
/**
 * Read by PartnersByCardCollector as its log tag.
 */
val TAG = "DealSuccessViewmodel"
    /**
     * Receives every emission of the partners flow, whatever its state.
     */
    internal val _subsPartnerResponse = MutableLiveData<Resource<SubsPartnerResponse>>()
    val subsPartnerResponse: LiveData<Resource<SubsPartnerResponse>> = _subsPartnerResponse

    /**
     * Only updated when an emission succeeds with non-null data.
     */
    internal val _partnerList = MutableLiveData<List<SubsPartner>>()
    val partnerList: LiveData<List<SubsPartner>> = _partnerList

    fun getPartnersByCardId(cardId: Int) {
        // Collection runs off the main thread, so the collector must use postValue. It stops when
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getPartnersByCardId(cardId).collect(PartnersByCardCollector(this@DealMergerSuccessViewmodel));
        }
    }

    /**
     * Increment opt-in for a specific deal
     */
    fun incrementOptIn(dealId: String) {
        dealOptInManager.incrementOptIn(dealId)
    }

    /**
     * Decrement the recommended-for-you opt count of the given deal and mark the
     * max-age and get-it-again sections as first visit
     */
    fun updateRecommendedForYouFromHomeOptIn(dealId: String) {
        try {
            // Any null widgets list, widget or card list makes a !! throw, which the catch below
            // absorbs.
            val recommendedForYouCards =
                SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getRecommendedForYouIndex()]?.card!!

            // Ends as the position of the last card whose id string equals dealId; for example,
            // ids [5, 7, 5] with dealId "5" give 2. If nothing matches, index stays null, index!!
            // throws, and storage is left unchanged.
            var index: Int? = null
            var cnt = 0
            recommendedForYouCards.forEach {
                if (dealId == it.id.toString())
                    index = cnt

                cnt += 1
            }
            var currCount = SkiddoStroage.getOptRecommendedForYou(
                SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getRecommendedForYouIndex()]?.card!![index!!]?.id.toString()
            )
            // Stores the count minus one under the matched card's id; for example, 3 becomes 2.
            SkiddoStroage.setOptRecommendedForYou(
                SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getRecommendedForYouIndex()]?.card!![index!!]?.id.toString(),
                currCount.minus(1)
            )
            // Reached only if the count update succeeded.
            SkiddoStroage.setFirstVisitForMaxAge(true)
            SkiddoStroage.setFirstVisitForGetItAgain(true)

        } catch (e: Exception) {

        }
    }
}
