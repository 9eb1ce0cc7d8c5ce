/*
 * Declares the suspend data-access contract for deals: listing, details, partners, terms,
 * purchases and reward redemption. Each call returns one Resource wrapping the typed response
 * rather than a stream, so callers await a single result per request. Purchase and redemption
 * calls take a prebuilt Gson JsonObject as the request payload, so the caller owns its field
 * names. The balance purchases and redeemReward share BalancePurchaseResponse, while the online
 * variants return PurchaseResultOnline from the flexiplan module.
 */
package com.priteza.dealmerger.domain.repo

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.data.model.BtlPackResponse
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.data.model.DealsResponse
import com.priteza.dealmerger.data.model.EmptyStateResponse
import com.priteza.dealmerger.data.model.GetItAgainResponse
import com.priteza.dealmerger.data.model.LastUsedPackResponseNew
import com.priteza.dealmerger.data.model.ProductIdResponse
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.dealmerger.data.model.TermsConditionResponse
import com.priteza.flexiplan.model.PurchaseResultOnline

interface DealMergerRepo {
    suspend fun getAllDeals():Resource<DealsResponse>
    suspend fun getEmptyStateMsg():Resource<EmptyStateResponse>
    suspend fun redeemReward(request: JsonObject):Resource<BalancePurchaseResponse>
    suspend fun getPartnersByCardId(cardId:Int): Resource<SubsPartnerResponse>
    suspend fun onlinePurchaseDeal(request: JsonObject): Resource<PurchaseResultOnline>
    suspend fun balancePurchaseDeal(request: JsonObject): Resource<BalancePurchaseResponse>
    suspend fun getDealDetails(dealId: String): Resource<DealDetailsResponse>
    suspend fun getLastUsedPacks(): Resource<LastUsedPackResponseNew>
    suspend fun getTermsCondition(productId: String): Resource<TermsConditionResponse>
    suspend fun buyJhalmuriDeal(request: JsonObject): Resource<BalancePurchaseResponse>
    suspend fun buyJhalmuriDealOnline(request: JsonObject): Resource<PurchaseResultOnline>
    suspend fun getItAgain(): Resource<GetItAgainResponse>
     suspend fun getBtlPacks(): Resource<BtlPackResponse>
    /**
     * Takes a deep link and a card title together and resolves them to a ProductIdResponse.
     */
    suspend fun getProductid(deepLink:String,cardTitle:String): Resource<ProductIdResponse>
}
