/*
 * Runs the profile request through the repository inside a flow builder, emitting loading before
 * the call and one final state after it. Collectors therefore see two emissions per collection
 * when the call returns normally.
 */
package com.priteza.use_case.profile

import com.priteza.data.common.Resource
import com.priteza.repository.profile.GetProfileRepository
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfileUseCaseImpl @Inject constructor(
    private val getProfileRepository: GetProfileRepository
) : GetProfileUseCase {
    override fun invoke(getProfileRequest: GetProfileRequest): Flow<Resource<GetProfileResponse>> = flow {
        emit(Resource.loading())
        val resource = getProfileRepository.getProfile(getProfileRequest)
        // Null data on a success state falls through to the error branch with the result's own
        // error.
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            emit(Resource.error(resource.error))
        }
    }
}
