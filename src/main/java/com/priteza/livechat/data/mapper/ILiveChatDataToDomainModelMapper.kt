/*
 * Contract that turns a wrapped live chat response into a wrapped domain model, implemented by
 * LiveChatDataToDomainModelMapperImpl.
 */
package com.priteza.livechat.data.mapper

import com.priteza.data.common.Resource
import com.priteza.livechat.data.model.LiveChatResponseDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel

interface ILiveChatDataToDomainModelMapper {

    fun toDomainModel(response: Resource<LiveChatResponseDataModel>): Resource<LiveChatDomainModel>
}
