/*
 * Declares the Retrofit endpoints for reading a subscriber profile and changing its language. Both
 * take a raw JSONObject body and return a Call that does nothing until it is executed or enqueued.
 */
package com.priteza.service

import com.priteza.service.responsedto.RootReturnBlockResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LanguageApiService {

    @POST("priteza/api/profile/v1/get_subscriber_profile")
    fun getLanguage(@Body languageRequest: JSONObject): Call<RootReturnBlockResponse>

    @POST("priteza/api/profile/v1/change_language")
    fun changeLanguage(@Body changeLangRequest: JSONObject): Call<RootReturnBlockResponse>

}
