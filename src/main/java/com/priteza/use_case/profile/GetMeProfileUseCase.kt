/*
 * Contract for fetching the me profile details, observed as a flow of resource states.
 */
package com.priteza.use_case.profile

import com.priteza.data.common.Resource
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse
import kotlinx.coroutines.flow.Flow

interface GetMeProfileUseCase {
    operator fun invoke(): Flow<Resource<GetMeProfileResponse>>
}
