/*
 * Declares a recharge-and-activate POST endpoint that returns a Retrofit Call of
 * RechargeResponseModelChillDeals.
 */
package com.priteza.network

import com.priteza.model.RechargeResponseModelChillDeals
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RechargeAPIInterfaceForChillDeals {

    /**
     * This uses the v3 path, and its Any-typed body is serialized exactly as the caller passes it.
     */
    @POST("recharge/pol/v3/recharge_and_activate")
    fun getRechargeApiForChillDeals(
        @HeaderMap headers: Map<String, String>,
        @Body rechargeRequestModel: Any,
    ): Call<RechargeResponseModelChillDeals>

}
