/*
 * Makes a single GET whose four nullable arguments become query parameters. Retrofit leaves out
 * any parameter whose value is null, and the ResponseBody comes back unparsed.
 */
package com.priteza.service

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The device-id call of the ad-tech partner (ServiceGenerator.TAPAD_URL), made by TapadPresenter.
 */
interface TapadService {

    @GET("tapestry/1")
    fun invokeTapad(
        @Query("ta_partner_id") ta_partner_id: String?,
        @Query("ta_typed_did") ta_typed_did: String?,
        @Query("ta_ua") ta_ua: String?,
        @Query("ta_app") ta_app: String?
    ): Call<ResponseBody>
}
