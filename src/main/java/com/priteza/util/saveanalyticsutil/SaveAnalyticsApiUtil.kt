/*
 * Sends a save-analytics request asynchronously through the Retrofit service from the injected
 * factory and hands the outcome to a caller-supplied callback. Transport failures go to failure
 * with the throwable; every HTTP response goes to success with its body.
 */
package com.priteza.util.saveanalyticsutil

import android.content.Context

import com.priteza.interfaces.CallBackInterfaceForSaveAnalyticsAPI
import com.priteza.model.save_analytics_api.SaveAnalyticsApiRequest
import com.priteza.model.save_analytics_api.SaveAnalyticsApiResponse
import com.priteza.network.SaveAnalyticsAPIRetrofitFactory

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveAnalyticsApiUtil @Inject
constructor(private val saveAnalyticsAPIRetrofitFactory: SaveAnalyticsAPIRetrofitFactory) {

    fun callGet_GetGiftPacks(
        context: Context,
        callBackInterfaceForSaveAnalyticsAPI: CallBackInterfaceForSaveAnalyticsAPI,
        saveAnalyticsApiRequest: SaveAnalyticsApiRequest
    ) {
        val apiService =
            saveAnalyticsAPIRetrofitFactory.apiService
        // The call is enqueued, so this method returns before either callback runs.
        apiService.saveAnalytics(saveAnalyticsApiRequest).enqueue(object :
                Callback<SaveAnalyticsApiResponse> {
                override fun onFailure(call: Call<SaveAnalyticsApiResponse>, t: Throwable) {
                    callBackInterfaceForSaveAnalyticsAPI.failure(t)
                }

                override fun onResponse(
                    call: Call<SaveAnalyticsApiResponse>, response: Response<SaveAnalyticsApiResponse>
                ) {

                    // A non-2xx response or empty body still reaches success, passing a null body
                    // rather than calling failure.
                    callBackInterfaceForSaveAnalyticsAPI.success(response.body())

                }

            })

    }

}
