/*
 * Retrofit endpoints for content streaming that list products, check active subscriptions and buy
 * a subscription. Every method takes a header map alongside its JSON body, so the caller supplies
 * the headers on each request. Each method returns an unexecuted Call, and its response type
 * matches the result type of the matching content streaming callback.
 */
package com.priteza.interfaces

import com.priteza.model.contentstreaming.AllProductNewResponse
import com.priteza.model.contentstreaming.ContentApiPurhcaseRequest
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionRequestBody
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionResponse
import com.priteza.model.contentstreaming.ContentStreamingAllProductsRequestBody
import com.priteza.model.contentstreaming.ContentStreamingPurchaseResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ContentStreamingAPIInterface {

    @POST("rewardpartner/api/ott/get_active_subscriptions")
    fun getActiveSubscription(
        @HeaderMap headers: Map<String, String>, @Body activeSubscriptionRequest: ContentStreamingActiveSubscriptionRequestBody
    ): Call<ContentStreamingActiveSubscriptionResponse>

    /**
     * Purchase replies with ContentStreamingPurchaseResponse, which
     * CallBackInterfaceForContentStreamingPurchase receives as a nullable result.
     */
    @POST("rewardpartner/api/ott/purchase")
    fun purchaseSubscription(
        @HeaderMap headers: Map<String, String>,
        @Body purchaseRequestSubscription: ContentApiPurhcaseRequest
    ): Call<ContentStreamingPurchaseResponse>

    /**
     * Product list replies parse into AllProductNewResponse, the type that
     * CallBackInterfaceForContentStreamingGetAllProduct receives.
     */
    @POST("rewardpartner/api/ott/get_products")
    fun getAllProducts(
        @HeaderMap headers: Map<String, String>, @Body getAllProductsRequestBody: ContentStreamingAllProductsRequestBody
    ): Call<AllProductNewResponse>
}
