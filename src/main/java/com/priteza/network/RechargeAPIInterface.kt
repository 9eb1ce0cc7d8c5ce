/*
 * Declares one recharge POST endpoint that returns a Retrofit Call.
 */
package com.priteza.network

import com.priteza.model.RechargeResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RechargeAPIInterface {

    /**
     * The body is typed Any, so the converter serializes whatever object the caller passes.
     */
    @POST("recharge/pol/v4/recharge")
    fun getRechargeApi(
        @HeaderMap headers: Map<String, String>,
        @Body rechargeRequestModel: Any,
    ): Call<RechargeResponseModel>

}
