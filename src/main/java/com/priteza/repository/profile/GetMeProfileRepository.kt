/*
 * Contract for fetching GetMeProfileResponse wrapped in a Resource that reports success or error.
 */
package com.priteza.repository.profile

import com.priteza.data.common.Resource
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse

interface GetMeProfileRepository {
    suspend fun getMeDetails(): Resource<GetMeProfileResponse>
}
