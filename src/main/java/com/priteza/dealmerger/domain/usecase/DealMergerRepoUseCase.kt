/*
 * Mirrors most DealMergerRepo operations but wraps each result in a Flow, so callers collect
 * instead of awaiting a single value. The methods are still suspend, so even obtaining the Flow
 * must happen inside a coroutine. It omits getLastUsedPacks, getItAgain, getBtlPacks and
 * getProductid, which each have their own single-method use-case interface with an operator
 * invoke.
 */
package com.priteza.dealmerger.domain.usecase

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.data.model.DealsResponse
import com.priteza.dealmerger.data.model.EmptyStateResponse
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.dealmerger.data.model.TermsConditionResponse
import com.priteza.flexiplan.model.PurchaseResultOnline
import kotlinx.coroutines.flow.Flow

interface DealMergerRepoUseCase {

    suspend fun getAllDeals(): Flow<Resource<DealsResponse>>
    suspend fun getEmptyStateMsg(): Flow<Resource<EmptyStateResponse>>
    suspend fun redeemReward(request: JsonObject): Flow<Resource<BalancePurchaseResponse>>
    suspend fun getPartnersByCardId(cardId:Int): Flow<Resource<SubsPartnerResponse>>
    suspend fun onlinePurchaseDeal(request: JsonObject): Flow<Resource<PurchaseResultOnline>>
    suspend fun balancePurchaseDeal(request: JsonObject): Flow<Resource<BalancePurchaseResponse>>
    /**
     * Overlaps DealMergerDealDetailsUseCase, which offers the same lookup through a non-suspend
     * invoke.
     */
    suspend fun getDealDetails(dealId: String): Flow<Resource<DealDetailsResponse>>
    suspend fun getTermsCondition(productId: String): Flow<Resource<TermsConditionResponse>>
    suspend fun buyJhalmuriDeal(request: JsonObject): Flow<Resource<BalancePurchaseResponse>>
    suspend fun buyJhalmuriDealOnline(request: JsonObject): Flow<Resource<PurchaseResultOnline>>
}
