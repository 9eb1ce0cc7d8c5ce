/*
 * Declares the Retrofit endpoints for deals, flexiplan packs, reward redemption, product lookup
 * and last-used packs. Every method is a suspend function that returns Response<T>, so callers
 * check isSuccessful and the body themselves instead of catching HTTP errors. Purchase calls take
 * a raw Gson JsonObject body that the caller builds, and read-only calls are GETs with path or
 * query parameters.
 */
package com.priteza.dealmerger.data.api

import com.google.gson.JsonObject
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.data.model.BtlPackResponse
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.data.model.DealsResponse
import com.priteza.dealmerger.data.model.EmptyStateResponse
import com.priteza.dealmerger.data.model.GetItAgainResponse
import com.priteza.dealmerger.data.model.LastUsedPackResponseNew
import com.priteza.dealmerger.data.model.ProductIdResponse
import com.priteza.dealmerger.data.model.ProductRequestModel
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.dealmerger.data.model.TermsConditionResponse
import com.priteza.flexiplan.model.PurchaseResultOnline
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DealMergerApiService {

    /**
     * The deals and flexiplan purchases each come in two forms: paying from balance returns
     * BalancePurchaseResponse, and recharge-and-purchase returns PurchaseResultOnline.
     */
    @POST("priteza/api/deals/v1/activate")
    suspend fun balancePurchaseDeal(@Body request: JsonObject): Response<BalancePurchaseResponse>

    @POST("priteza/api/deals/v1/recharge_and_purchase")
    suspend fun onlinePurchaseDeal(@Body request: JsonObject): Response<PurchaseResultOnline>

    @POST("priteza/api/flexiplan/v2/purchase")
    suspend fun buyJhalmuriDeal(@Body request: JsonObject): Response<BalancePurchaseResponse>

    @POST("priteza/api/flexiplan/v2/recharge_and_purchase")
    suspend fun buyJhalmuriDealOnline(@Body request: JsonObject): Response<PurchaseResultOnline>

    @POST("priteza/api/skitpoints/v2/redeem_reward")
    suspend fun redeemReward(@Body request: JsonObject): Response<BalancePurchaseResponse>

    /**
     * This is the only POST here whose body is a typed model, which Gson serializes, rather than a
     * JsonObject.
     */
    @POST("priteza/api/get_product_id")
    suspend fun getProductId(@Body productRequestModel: ProductRequestModel): Response<ProductIdResponse>

    @GET("priteza/api/deals/v1/app-users/deals")
    suspend fun getAllDeals(): Response<DealsResponse>

    @GET("priteza/api/deals/v1/app-users/deals/empty-state/default")
    suspend fun getEmptyStateMsg(): Response<EmptyStateResponse>

    /**
     * The dealId string is put into the {deal_id} path segment, URL-encoded by Retrofit.
     */
    @GET("priteza/api/deals/v1/app-users/deals/{deal_id}")
    suspend fun getDealDetails(@Path("deal_id") dealId: String): Response<DealDetailsResponse>

    @GET("priteza/api/deals/v1/app-users/deals/terms-condition/{product_id}")
    suspend fun getTermsCondition(@Path("product_id") productId: String): Response<TermsConditionResponse>

    /**
     * The cardId is sent as a query parameter, giving for example deals/partners/?cardId=7.
     */
    @GET("priteza/api/deals/v1/app-users/deals/partners/")
    suspend fun getPartnersByCardId(@Query("cardId") cardId: Int): Response<SubsPartnerResponse>

    @GET("priteza/api/deals/v1/app-users/deals/get-it-again")
    suspend fun getItAgain(): Response<GetItAgainResponse>

    /**
     * The path has a fixed last segment, and when callers omit the argument the request carries
     * show_code_only=true.
     */
    @GET("priteza/api/v5/get_btl_packs/3D0FD055649155A8A8665D413B5AA133")
    suspend fun getBtlPacks(@Query("show_code_only") showCodeOnly: String = "true"): Response<BtlPackResponse>

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it against the
     * host root and drops any path prefix in the base URL.
     */
    @GET("/priteza/api/account/v1/last_used_packs")
    suspend fun getLastUsedPacks(): Response<LastUsedPackResponseNew>
}
