/*
 * Drives a deal details screen by starting repository flows for deal details, terms and
 * conditions, and several purchase or redemption requests, each in its own coroutine on the IO
 * dispatcher. Each public action hands its flow to a collector object that is given this
 * viewmodel, and the internal mutable holders let other code in the module publish results.
 * Purchase and redemption actions first emit a loading event on the shared payment flow, and any
 * exception they throw becomes an error dialog event. setDealData flattens a DealCard into a
 * DealDetails value with empty defaults and posts it to observers.
 */
package com.priteza.dealmerger.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.DealCard
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.data.model.DealPurchaseReq
import com.priteza.dealmerger.data.model.JhalmuriPurchaseReq
import com.priteza.dealmerger.data.model.RedeemRewardReq
import com.priteza.dealmerger.data.model.TermsConditionResponse
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase
import com.priteza.dealmerger.util.PaymentEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The context is used here only to load the fallback error string; the use case supplies every
 * flow that the actions collect.
 */
class DealMergerDetailsViewmodel @Inject constructor(
    internal val context: Context,
    private val dealMergerRepoUseCase: DealMergerRepoUseCase
) : ViewModel() {
    /**
     * Log tag for the debug output in setDealData.
     */
    val TAG = "DealDetailsViewmodel"

    /**
     * Null until some code assigns a Resource. It is internal so other classes in the module can
     * write to it, and the public getter exposes it read-only. A StateFlow keeps only its latest
     * value, so a new collector receives it at once.
     */
    internal val _dealDetailsResponse = MutableStateFlow<Resource<DealDetailsResponse>?>(null)
    val dealDetailsResponse: StateFlow<Resource<DealDetailsResponse>?> get() = _dealDetailsResponse

    /**
     * This LiveData has no initial value, so observers get nothing until a terms Resource is set.
     */
    internal val _termsConditionResponse = MutableLiveData<Resource<TermsConditionResponse>>()
    val termsConditionResponse: LiveData<Resource<TermsConditionResponse>> get() = _termsConditionResponse

    /**
     * With the default settings (no replay, no buffer), emit suspends until every current
     * subscriber takes the event and drops the event when nobody is subscribed. The screen must
     * therefore be collecting before an action starts, or the loading and error events are lost.
     */
    internal val _paymentEvent = MutableSharedFlow<PaymentEvent>()
    val paymentEvent: SharedFlow<PaymentEvent> = _paymentEvent.asSharedFlow()

    /**
     * Private, unlike the other holders: only setDealData writes it, through postValue.
     */
    private val _dealDetails = MutableLiveData<DealDetails?>()
    val dealDetails: LiveData<DealDetails?> get() = _dealDetails


    /**
     * Each call launches a new collection and does not cancel an earlier one. Two calls with
     * different ids both deliver, in whichever order their flows finish. There is no try block
     * here, so a thrown exception is not turned into a payment event.
     */
    fun getDealDetails(dealId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getDealDetails(dealId)
                .collect(DealDetailsCollector(this@DealMergerDetailsViewmodel))

        }
    }

    /**
     * price, volume and validity are not part of the request; they go only to
     * BuyJhalmuriDealCollector, together with this viewmodel.
     */
    fun buyJhalmuriDeal(
        jhalmuriPurchaseReq: JhalmuriPurchaseReq,
        price: String,
        volume: String,
        validity: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Emitted before the request is built, so the loading event appears even if
                // serialization fails; in that case the catch emits the error event right after
                // it.
                _paymentEvent.emit(PaymentEvent.ShowLoading)
                // Gson turns the request into JSON text, which is then parsed back into the
                // JsonObject the use case takes. A failure in either step, in the call itself or
                // inside the collector lands in the catch below.
                dealMergerRepoUseCase.buyJhalmuriDeal(
                    JsonParser.parseString(
                        Gson().toJson(
                            jhalmuriPurchaseReq,
                            JhalmuriPurchaseReq::class.java
                        )
                    ).asJsonObject
                ).collect(
                    BuyJhalmuriDealCollector(
                        this@DealMergerDetailsViewmodel,
                        price,
                        volume,
                        validity
                    )
                )


            } catch (e: Exception) {
                // Falls back to the localized default message when the exception carries no text.
                // For example, an exception thrown with a null message shows
                // R.string.deal_merger_default_error_msg.
                val errorMessage = e.message ?: context.resources.getString(R.string.deal_merger_default_error_msg)
                _paymentEvent.emit(PaymentEvent.ShowErrorDialog(errorMessage))


            }
        }
    }

    /**
     * Same loading event, JSON conversion and error handling as buyJhalmuriDeal, but it uses the
     * online use case call and its collector gets only the price.
     */
    fun buyJhalmuriDealOnline(jhalmuriPurchaseReq: JhalmuriPurchaseReq, price: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _paymentEvent.emit(PaymentEvent.ShowLoading)
                dealMergerRepoUseCase.buyJhalmuriDealOnline(
                    JsonParser.parseString(
                        Gson().toJson(
                            jhalmuriPurchaseReq,
                            JhalmuriPurchaseReq::class.java
                        )
                    ).asJsonObject
                ).collect(BuyJhalmuriDealOnlineCollector(this@DealMergerDetailsViewmodel, price))
            } catch (e: Exception) {
                val errorMessage = e.message ?: context.resources.getString(R.string.deal_merger_default_error_msg)
                _paymentEvent.emit(PaymentEvent.ShowErrorDialog(errorMessage))

            }
        }
    }

    /**
     * Sends the reward request through redeemReward; price, volume and validity go only to
     * RedeemSkitpointsCollector.
     */
    fun redeemSkitpoints(
        redeemRewardReq: RedeemRewardReq,
        price: String,
        volume: String,
        validity: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _paymentEvent.emit(PaymentEvent.ShowLoading)
                dealMergerRepoUseCase.redeemReward(
                    JsonParser.parseString(
                        Gson().toJson(
                            redeemRewardReq,
                            RedeemRewardReq::class.java
                        )
                    ).asJsonObject
                )
                    .collect(
                        RedeemSkitpointsCollector(
                            this@DealMergerDetailsViewmodel,
                            price,
                            volume,
                            validity
                        )
                    )
            } catch (e: Exception) {
                val errorMessage = e.message ?: context.resources.getString(R.string.deal_merger_default_error_msg)
                _paymentEvent.emit(PaymentEvent.ShowErrorDialog(errorMessage))
            }
        }

    }

    /**
     * The parameters arrive as volume, validity, price, but BalancePurchaseCollector takes them as
     * price, volume, validity. Keep the order straight when changing either signature.
     */
    fun balancePurchaseDeal(
        req: DealPurchaseReq,
        volume: String,
        validity: String,
        price: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _paymentEvent.emit(PaymentEvent.ShowLoading)

                // The same serialize-and-reparse step as the other actions, here applied to a
                // DealPurchaseReq.
                dealMergerRepoUseCase.balancePurchaseDeal(
                    JsonParser.parseString(
                        Gson().toJson(
                            req, DealPurchaseReq::class.java
                        )
                    ).asJsonObject
                ).collect(
                    BalancePurchaseCollector(
                        this@DealMergerDetailsViewmodel,
                        price,
                        volume,
                        validity
                    )
                )


            } catch (e: Exception) {
                val errorMessage = e.message ?: context.resources.getString(R.string.deal_merger_default_error_msg)
                _paymentEvent.emit(PaymentEvent.ShowErrorDialog(errorMessage))
            }
        }
    }

    /**
     * Takes the same DealPurchaseReq as balancePurchaseDeal but makes a different use case call,
     * and its collector gets only the price.
     */
    fun onlinePurchaseDeal(dealPurchaseReq: DealPurchaseReq, price: String) {
        viewModelScope.launch(Dispatchers.IO) {

            try {
                _paymentEvent.emit(PaymentEvent.ShowLoading)
                dealMergerRepoUseCase.onlinePurchaseDeal(
                    JsonParser.parseString(
                        Gson().toJson(
                            dealPurchaseReq, DealPurchaseReq::class.java
                        )
                    ).asJsonObject
                ).collect(OnlinePurchaseDealCollector(this@DealMergerDetailsViewmodel, price))
            } catch (e: Exception) {
                val errorMessage = e.message ?: context.resources.getString(R.string.deal_merger_default_error_msg)
                _paymentEvent.emit(PaymentEvent.ShowErrorDialog(errorMessage))
            }
        }

    }

    /**
     * Like getDealDetails, this launches without a try block, and TermsConditionsCollector
     * receives this viewmodel.
     */
    fun getTermsAndConditions(productId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dealMergerRepoUseCase.getTermsCondition(productId).collect(
                TermsConditionsCollector(this@DealMergerDetailsViewmodel)
            )

        }
    }

    // Maps a deal card to DealDetails, filling missing values with empty defaults.
    internal fun setDealData(card: DealCard) {
        // Each nullable source value gets a neutral default: text becomes "", numbers become 0 or
        // 0L, and flags become false, while isActive is always true. When card.deal is null, every
        // deal-based field takes its default, for example price "" and cashbackAmount 0. sms is
        // converted with toString, so an sms of 100 becomes "100". Every category must have a
        // non-null id, because the ids are read with !! and a null id throws.
        val dealDetails = DealDetails(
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
            sms = card.deal?.sms?.toString() ?: "",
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


        // Debug log of the whole mapped value.
        Log.d(TAG, "deal details: $dealDetails")
        // postValue can be called from any thread, including the IO dispatcher these launches use.
        // LiveData delivers the value on the main thread, and if several posts happen before
        // delivery, only the last one reaches observers.
        _dealDetails.postValue(dealDetails)
    }


}
