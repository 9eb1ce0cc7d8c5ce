/*
 * Declares a second interface for the same get_profile endpoint as ProfileService, with a suspend
 * call whose Response callers must check for success.
 */
package com.priteza.service

import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileServiceForInterceptor {
    @POST("priteza/api/profile/v1/get_profile")
    suspend fun getProfileData(@Body eventDetailRequest: GetProfileRequest): Response<GetProfileResponse>

}
