/*
 * Declares Retrofit GET endpoints for reward partners: categories, latest contents, and
 * single-partner lookups by id. Path values are substituted into the URL templates.
 */
package com.priteza.interfaces

import com.priteza.model.GetSinglePartnerResponse
import com.priteza.model.lounge.v2.GetCategoriesResponseModelV2
import com.priteza.model.lounge.v2.GetLatestContentsResponseModelV2
import com.priteza.model.lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface ServiceBundlingInterface {

    @GET("rewardpartner/api/v2/get_categories")
    fun getCategoriesV2(@HeaderMap headers: Map<String, String>): Call<GetCategoriesResponseModelV2>

    @GET("rewardpartner/api/v2/get_latest_contents")
    fun getLatestContentsV2(@HeaderMap headers: Map<String, String>): Call<GetLatestContentsResponseModelV2>

    /**
     * This is the only call here without a header map, so no per-request headers are attached.
     */
    @GET("rewardpartner/api/get_partner/{partnerId}")
    fun getSinglePartner(@Path("partnerId") partnerId: String): Call<GetSinglePartnerResponse>


    /**
     * Retrofit rejects a null value for the {packId} path segment, so callers must pass a non-null
     * id despite the Int? type.
     */
    @GET("rewardpartner/api/v2/get_partner/{packId}")
    fun getSinglePartnerWIthSpecificIdV2(
        @HeaderMap headers: Map<String, String>,
        @Path("packId") partnerId: Int?
    ): Call<GetPartnerWithSpecificPackIdResponseModelV2>


}
