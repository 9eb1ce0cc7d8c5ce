/*
 * Sends a GetProfileRequest through ProfileService and maps the reply to a Resource. A successful
 * reply with a body becomes success. Any other reply becomes an error built from the parsed error
 * body plus the status code. A null response or a thrown exception gives the no-argument
 * Resource.error().
 */
package com.priteza.repository.profile

import com.priteza.data.common.Resource
import com.priteza.service.ProfileService
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class GetProfileRepositoryImpl @Inject constructor(val apiService: ProfileService) :
    GetProfileRepository {

    override suspend fun getProfile(profileRequest: GetProfileRequest): Resource<GetProfileResponse> {
        val out: Resource<GetProfileResponse> = try {
            val response = apiService.getProfileData(profileRequest)
            when {
                response == null -> Resource.error()
                response.isSuccessful && response.body() != null -> Resource.success(response.body()!!)
                else -> {
                    val error = HttpUtil.getError(response.errorBody()?.string())
                    // For example, a 404 reply whose error body parses gets httpCode 404; if
                    // parsing yields null, the safe calls skip this and no code is kept.
                    error?.error?.httpCode = response.code()
                    // Reflective creation needs a public no-argument constructor on
                    // GetProfileResponse; the instance exists only to pass the parsed error on.
                    val errResponse = GetProfileResponse::class.java.newInstance()
                    errResponse.error = error?.error
                    Resource.error(errResponse.error)
                }
            }
        } catch (e: Exception) {
            // Any exception, from the network call or the reflection above, is printed and reduced
            // to an error without details.
            e.printStackTrace()
            Resource.error()
        }
        // A SUCCESS state without data is reported as an error; every other state keeps its error.
        return when (out.state) {
            STATE.SUCCESS -> {
                if (out.data != null) {
                    Resource.success(out.data)
                } else {
                    Resource.error(out.error)
                }
            }
            else -> {
                Resource.error(out.error)
            }
        }
    }
}
