/*
 * Declares the Retrofit endpoints for flexible plans. Two GET calls fetch a FlexiPlan list, the
 * second filtered by chosen amounts per resource, and two POST calls send a caller-built JSON body
 * to purchase a plan, either directly or together with a recharge. All are suspend functions
 * returning a raw Response, so callers check success themselves.
 */
package com.priteza.interfaces

import com.google.gson.JsonObject
import com.priteza.flexiplan.model.FlexiPlan
import com.priteza.flexiplan.model.PurchaseResult
import com.priteza.flexiplan.model.PurchaseResultOnline
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FlexiplanInterface {

    /**
     * When offerId is null, Retrofit leaves the offer_id query parameter out of the URL.
     */
    @GET("priteza/api/flexiplan/v1/get_plan_list")
    suspend fun getFlexiplan(@Query("offer_id") offerId: Int?): Response<FlexiPlan>

    @GET("flexiplan/api/v2/get_plan_list/chunk")
    suspend fun getFlexiplanChunk(
        @Query("voice") voice: Int,
        @Query("data") data: Int,
        @Query("4g") data4G: Int,
        @Query("bioscope") bioscope: Int,
        @Query("sms") sms: Int,
        @Query("validity") validity: Int,
        @Query("offer_id") offerId: Int?
    ): Response<FlexiPlan>

    @POST("priteza/api/flexiplan/v1/purchase")
    suspend fun purchaseFlexiplan(
        @Body body: JsonObject
    ): Response<PurchaseResult>

    @POST("priteza/api/flexiplan/v1/recharge_and_purchase")
    suspend fun purchaseFlexiplanOnline(
        @Body body: JsonObject
    ): Response<PurchaseResultOnline>
}
