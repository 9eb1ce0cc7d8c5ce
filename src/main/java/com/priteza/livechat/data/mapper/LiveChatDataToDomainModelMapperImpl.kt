/*
 * Maps a live chat API Resource to a domain Resource. Missing response fields are replaced with
 * empty strings or 0L, so the domain model is never built from nulls.
 */
package com.priteza.livechat.data.mapper

import com.priteza.data.common.Resource
import com.priteza.livechat.data.model.LiveChatResponseDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel
import com.priteza.state.STATE
import javax.inject.Inject

class LiveChatDataToDomainModelMapperImpl @Inject constructor() : ILiveChatDataToDomainModelMapper {

    override fun toDomainModel(response: Resource<LiveChatResponseDataModel>): Resource<LiveChatDomainModel> {
        // Only STATE.SUCCESS maps to success; for example, success with null data yields
        // LiveChatDomainModel("", "", 0L, "").
        return if (response.state == STATE.SUCCESS) {
            Resource.success(
                LiveChatDomainModel(
                    response.data?.url.orEmpty(),
                    response.data?.token.orEmpty(),
                    response.data?.expiration ?: 0L,
                    response.data?.headerKey.orEmpty()
                )
            )
        } else {
            // Any other state passes the original error through and attaches a blank placeholder
            // model, so callers still receive non-null data.
            Resource.error(
                error = response.error,
                data = LiveChatDomainModel(
                    "",
                    "",
                    0L,
                    ""
                )
            )
        }
    }
}
