/*
 * Contract for loading a profile for a given request, reporting progress and outcome as a flow of
 * resource states.
 */
package com.priteza.use_case.profile

import com.priteza.data.common.Resource
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import kotlinx.coroutines.flow.Flow

interface GetProfileUseCase {
    operator fun invoke(getProfileRequest: GetProfileRequest): Flow<Resource<GetProfileResponse>>
}
