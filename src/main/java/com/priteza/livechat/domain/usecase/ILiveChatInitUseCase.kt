package com.priteza.livechat.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.livechat.data.model.LiveChatRequestDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel

import kotlinx.coroutines.flow.Flow

/**
 * Interface representing the functionality to initialize a live chat service.
 */
interface ILiveChatInitUseCase {
    /**
     * Initializes the chat with the device ID,
     * returning the live chat data as a [Flow] of [Resource].
     *
     * @param liveChatRequestDataModel The request model containing the device ID.
     * @return A [Flow] of [Resource] wrapping the [LiveChatDomainModel] containing the live chat data.
     */
    operator fun invoke(liveChatRequestDataModel: LiveChatRequestDataModel): Flow<Resource<LiveChatDomainModel>>
}
