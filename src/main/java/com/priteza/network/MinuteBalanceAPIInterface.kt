/*
 * Declares a minute-balance POST endpoint that returns a Retrofit Call with caller-supplied
 * headers.
 */
package com.priteza.network

import com.priteza.model.MinuteBalanceResponseModel
import com.priteza.model.MinutePackRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MinuteBalanceAPIInterface {
    /**
     * Every header comes from the caller's map, and none are fixed on this method.
     */
    @POST("inew_api/v6/inew_api/get_minute_balance/API_KEY_PLACEHOLDER")
    fun getMinuteBalance(
        @HeaderMap headers: Map<String, String>,
        @Body requestModel: MinutePackRequestModel
    ): Call<MinuteBalanceResponseModel>
}
