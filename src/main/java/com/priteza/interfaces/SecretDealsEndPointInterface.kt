/*
 * Declares Retrofit endpoints for secret deals: two fetch calls and one activation call. Both
 * fetch calls post a GetSecretBundleRequestModel and return the same bundle response. Every call
 * takes a header map that Retrofit adds to that request.
 */
package com.priteza.interfaces

import com.priteza.model.ActiveSecretBundleRequestModel
import com.priteza.model.GetSecretBundleRequestModel
import com.priteza.model.SecretDealActiveResponseModel
import com.priteza.model.SecretDealsGetBundlesResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SecretDealsEndPointInterface {

    /**
     * Same request and response types as getSecretDealsV3; only the endpoint path differs, so
     * callers pick the backend route by choosing the method.
     */
    @POST("selfcareapi/secret_deals/v2/get_secret_deals/ef7dc0ae9ced594794462d45a8c1bdf8")
    fun getSecretDeals(
        @HeaderMap headers: Map<String, String>, @Body secretDealsGetSecretBundleRequestModel: GetSecretBundleRequestModel
    ):
            Call<SecretDealsGetBundlesResponseModel>

    /**
     * Uses its own request and response models, separate from the fetch calls.
     */
    @POST("priteza/api/secret_deal/v1/activate_secret_deal")
    fun activeSecretDeals(
        @HeaderMap headers: Map<String, String>,
        @Body secretDealsActiveSecretBundleRequestModel: ActiveSecretBundleRequestModel
    ): Call<SecretDealActiveResponseModel>

    @POST("priteza/api/secret_deal/v1/get_secret_deals")
    fun getSecretDealsV3(
        @HeaderMap headers: Map<String, String>, @Body secretDealsGetSecretBundleRequestModel: GetSecretBundleRequestModel
    ):
            Call<SecretDealsGetBundlesResponseModel>
}
