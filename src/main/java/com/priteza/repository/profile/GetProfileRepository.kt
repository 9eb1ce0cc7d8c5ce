/*
 * Contract for requesting profile data with a GetProfileRequest; the outcome comes back as a
 * Resource holding either the GetProfileResponse or an error.
 */
package com.priteza.repository.profile

import com.priteza.data.common.Resource
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse

interface GetProfileRepository {
    suspend fun getProfile(profileRequest: GetProfileRequest): Resource<GetProfileResponse>
}
