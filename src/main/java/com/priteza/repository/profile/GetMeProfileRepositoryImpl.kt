/*
 * Calls ProfileService.getMeDetails and maps the outcome to a Resource. A successful reply with a
 * body becomes success. A failed HTTP reply has its error body parsed and tagged with the status
 * code. A null response or any exception yields the no-argument Resource.error().
 */
package com.priteza.repository.profile

import com.priteza.data.common.Resource
import com.priteza.service.ProfileService
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class GetMeProfileRepositoryImpl @Inject constructor(val apiService: ProfileService) :
    GetMeProfileRepository {

    override suspend fun getMeDetails(): Resource<GetMeProfileResponse> {
        val out: Resource<GetMeProfileResponse> = try {
            val response = apiService.getMeDetails()
            when {
                response == null -> Resource.error()
                response.isSuccessful && response.body() != null -> Resource.success(response.body()!!)
                else -> {
                    val error = HttpUtil.getError(response.errorBody()?.string())
                    // Safe calls mean the HTTP status code is attached only when the error body
                    // parsed into a non-null error.
                    error?.error?.httpCode = response.code()
                    // Reflection needs a public no-argument constructor on GetMeProfileResponse;
                    // if it fails, the catch returns a bare error instead of the parsed one.
                    val errResponse = GetMeProfileResponse::class.java.newInstance()
                    errResponse.error = error?.error
                    Resource.error(errResponse.error)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error()
        }
        // A SUCCESS result whose data is null is turned into an error, so callers never see
        // success without data.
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
