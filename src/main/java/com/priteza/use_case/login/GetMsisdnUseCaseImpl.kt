/*
 * Implements GetMsisdnUseCase. When the flow is collected, it emits loading, waits for
 * GetMsisdnRepository.getMsisdn(), then emits success only when data arrived with a success state.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.MsisdnResponse
import com.priteza.repository.login.GetMsisdnRepository
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMsisdnUseCaseImpl
@Inject
constructor(
    private val getMsisdnRepository: GetMsisdnRepository
) : GetMsisdnUseCase {

    override fun invoke(): Flow<Resource<MsisdnResponse>> = flow {
        emit(Resource.loading())
        val resource = getMsisdnRepository.getMsisdn()
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            // Any other outcome, including a success without data, passes on the repository's
            // error value as it is.
            emit(Resource.error(resource.error))
        }
    }

}
