package com.priteza.livechat.data.repo

import com.priteza.data.common.Resource
import com.priteza.livechat.data.api.ILiveChatAPIService
import com.priteza.livechat.data.mapper.ILiveChatDataToDomainModelMapper
import com.priteza.livechat.data.model.LiveChatRequestDataModel
import com.priteza.livechat.data.model.LiveChatResponseDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel
import com.priteza.livechat.domain.repo.ILiveChatRepo
import com.priteza.util.HttpUtil
import javax.inject.Inject

/**
 * Repository responsible for calling the service and converting to domain models
 */
class LiveChatRepoImpl @Inject constructor(
    private val liveChatApiService: ILiveChatAPIService,
    private val liveChatDataToDomainModelMapper: ILiveChatDataToDomainModelMapper
) : ILiveChatRepo {
    override suspend fun postLiveChat(liveChatRequestModel: LiveChatRequestDataModel): Resource<LiveChatDomainModel> {
        /**
         * Calls the api service that gets the live chat
         * error: if no response is received, the call fails or an exception has occurred
         * success: if a successful response with a body is received
         */
        val responseData = try {
            // A null response from the service falls through to a bare Resource.error() with no
            // error payload.
            liveChatApiService.postLiveChat(liveChatRequestModel)?.let { response ->
                val body = response.body()
                if (response.isSuccessful && body != null)
                    Resource.success(body)
                else {
                    val apiError = HttpUtil.getError(response.errorBody()?.string())
                    // The HTTP status is copied onto the parsed error only when the error body
                    // parsed into an error object; otherwise no status code is kept.
                    apiError?.error?.httpCode = response.code()
                    // Reflection needs a no-argument constructor; if it throws, the catch below
                    // turns it into a bare error.
                    LiveChatResponseDataModel::class.java.newInstance().apply {
                        error = apiError?.error
                    }.run { Resource.error(error) }
                }
            } ?: Resource.error()
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error()
        }
        return liveChatDataToDomainModelMapper.toDomainModel(responseData)
    }
}
