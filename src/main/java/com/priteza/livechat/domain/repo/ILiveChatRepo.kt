/*
 * Repository contract that posts a live chat request and returns the reply as a domain model
 * wrapped in Resource.
 */
package com.priteza.livechat.domain.repo

import com.priteza.data.common.Resource
import com.priteza.livechat.data.model.LiveChatRequestDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel

interface ILiveChatRepo {
    suspend fun postLiveChat(liveChatRequestModel: LiveChatRequestDataModel): Resource<LiveChatDomainModel>
}
