/*
 * Coroutine-based Retrofit endpoint for chat initialisation.
 */
package com.priteza.livechat.data.api

import com.priteza.livechat.data.model.LiveChatRequestDataModel
import com.priteza.livechat.data.model.LiveChatResponseDataModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The service interface for initializing a live chat session.
 */
interface ILiveChatAPIService {

    /**
     * Non-2xx replies return inside Response rather than throwing; the leading slash resolves from
     * the base URL's host root.
     */
    @POST("/priteza/api/chat/v1/init")
    suspend fun postLiveChat(@Body liveChatRequestModel: LiveChatRequestDataModel): Response<LiveChatResponseDataModel>
}
