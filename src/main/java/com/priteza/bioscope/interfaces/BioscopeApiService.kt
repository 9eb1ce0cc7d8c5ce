/*
 * Retrofit interface for login and for fetching a home page, a widget's items and a content item's
 * details, each returned as a Call the caller runs. Login posts a LoginReq with a platform-id
 * header. The three content requests send the given Authorization value unchanged, so the caller
 * supplies the full header, along with fixed language and country headers. create() builds a new
 * Retrofit instance with Gson conversion on each call.
 */
package com.priteza.bioscope.interfaces

import com.priteza.bioscope.PROD_BASE_URL
import com.priteza.bioscope.USER_AGENT
import com.priteza.bioscope.model.req.LoginReq
import com.priteza.bioscope.model.response.ContentDetailsResponse
import com.priteza.bioscope.model.response.LoginResponse
import com.priteza.bioscope.model.response.PageResponse
import com.priteza.bioscope.model.response.WidgetDetailsResponse

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BioscopeApiService {

    @Headers("Content-Type: application/json", "sec-fetch-mode: cors")
    @POST("auth/api/login_check")
    fun bioscopeLoginCheck(@Header("platform-id") platformId : String,
                        @Body request: LoginReq): Call<LoginResponse>

    /**
     * Only this request also sends the User-Agent header.
     */
    @Headers("Accept-Language: en", "Country-Code: QkQ%3D",  "User-Agent: " + USER_AGENT )
    @GET("ironman/api/v1/content/detail/{id}")
    fun getContentDetails(@Header("Authorization") authHeader: String,
                          @Path("id") masterId: String): Call<ContentDetailsResponse>

    @Headers("Accept-Language: en", "Country-Code: QkQ%3D")
    @GET("ironman/api/v1/page/priteza-home")
    fun getPageData(@Header("Authorization") authHeader: String): Call<PageResponse>

    /**
     * The slug fills the path segment before the trailing slash, and limit is appended as a query
     * parameter.
     */
    @Headers("Accept-Language: en", "Country-Code: QkQ%3D")
    @GET("ironman/api/v1/widget/{slug}/")
    fun getWidgetDetails(@Header("Authorization") authHeader: String,
                         @Path("slug") slug: String, @Query("limit") limit: Int): Call<WidgetDetailsResponse>

    companion object {
        /**
         * The service on the partner's production API, for the player screen that is built
         * outside Hilt.
         */
        fun create(): BioscopeApiService = Retrofit.Builder()
            .baseUrl(PROD_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BioscopeApiService::class.java)
    }
}
