/*
 * Declares a Retrofit POST that saves partner analytics. Unlike most endpoints here, it takes no
 * header map and sends only the request body.
 */
package com.priteza.interfaces

import com.priteza.model.save_analytics_api.SaveAnalyticsApiRequest
import com.priteza.model.save_analytics_api.SaveAnalyticsApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SaveAnalyticsInterface {

    @POST("report/partner_analytics/save")
    fun saveAnalytics(@Body saveAnalyticsApiRequest: SaveAnalyticsApiRequest): Call<SaveAnalyticsApiResponse>

}
