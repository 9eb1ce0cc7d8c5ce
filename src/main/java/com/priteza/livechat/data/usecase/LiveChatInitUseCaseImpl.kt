package com.priteza.livechat.data.usecase

import com.priteza.data.common.Resource
import com.priteza.livechat.data.model.LiveChatRequestDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel
import com.priteza.livechat.domain.repo.ILiveChatRepo
import com.priteza.livechat.domain.usecase.ILiveChatInitUseCase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *A concrete implementation of the InitUseCase interface
 * The class accepts an instance of LiveChatRepo
 * The class gets the live chat data from the function postLiveChat
 * The class implements the operator function invoke
 */
class LiveChatInitUseCaseImpl @Inject constructor(
    val repository: ILiveChatRepo
) : ILiveChatInitUseCase {
    /**
     * The operator function invoke gets the live chat data
     * Returns a flow that emits different states Resource.LOADING, Resource.SUCCESS, Resource.ERROR
     */
    override fun invoke(liveChatRequestModel: LiveChatRequestDataModel): Flow<Resource<LiveChatDomainModel>> =
        flow {
            // Loading is emitted before the suspending repository call, so collectors always see
            // it first and then exactly one result.
            emit(Resource.loading())
            // A success state with null data is reported as an error, carrying whatever error the
            // repository set, which may be null.
            repository.postLiveChat(liveChatRequestModel).also { response ->
                if (response.state == STATE.SUCCESS && response.data != null) {
                    /**
                     * Api service returned a successful response
                     */
                    emit(Resource.success(response.data))
                } else {
                    /**
                     * The call failed or an exception has occurred, so the error response is forwarded
                     */
                    emit(Resource.error(response.error))
                }
            }
        }
}
