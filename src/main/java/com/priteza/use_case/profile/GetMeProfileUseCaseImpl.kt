/*
 * Turns one repository getMeDetails call into a cold flow: loading first, then exactly one success
 * or error emission; nothing runs until the flow is collected.
 */
package com.priteza.use_case.profile

import com.priteza.data.common.Resource
import com.priteza.repository.profile.GetMeProfileRepository
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMeProfileUseCaseImpl @Inject constructor(
    private val getMeProfileRepository: GetMeProfileRepository
) : GetMeProfileUseCase {
    override fun invoke(): Flow<Resource<GetMeProfileResponse>> = flow {
        emit(Resource.loading())

        val resource = getMeProfileRepository.getMeDetails()

        // Success requires both a success state and non-null data, so an empty success is reported
        // as an error.
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            emit(Resource.error(resource.error))
        }
    }
}
