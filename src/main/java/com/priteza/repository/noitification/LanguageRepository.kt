/*
 * Thin wrapper that sends language lookup and change requests asynchronously through Retrofit,
 * handing each result to the caller's Callback.
 */
package com.priteza.repository.noitification

import com.priteza.service.LanguageApiService
import com.priteza.service.responsedto.RootReturnBlockResponse
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Callback

class LanguageRepository @Inject constructor(private val notificationApiService: LanguageApiService) {
    fun getLanguage(
        requestBody: JSONObject,
        callback: Callback<RootReturnBlockResponse>
    ) {
        // A new Call is built for each request because a Retrofit Call can be enqueued only once;
        // enqueue returns immediately and the callback later gets the response or failure.
        val service = notificationApiService.getLanguage(requestBody)
        service.enqueue(callback)
    }

    fun changeLanguage(
        requestBody: JSONObject,
        callback: Callback<RootReturnBlockResponse>
    ) {
        val service = notificationApiService.changeLanguage(requestBody)
        service.enqueue(callback)
    }
}
