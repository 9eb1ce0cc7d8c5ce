/*
 * Calls the logout endpoint and folds each outcome into a Resource of LogoutResponse, then passes
 * it to the mapper so callers get the domain model instead of Retrofit types.
 */
package com.priteza.logout.data.repo

import com.priteza.data.common.Resource
import com.priteza.logout.data.api.LogoutApiService
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapper
import com.priteza.logout.data.model.LogoutResponse
import com.priteza.logout.domain.model.LogoutDomainModel
import com.priteza.logout.domain.repo.LogoutRepo
import com.priteza.util.HttpUtil
import javax.inject.Inject
import retrofit2.Response

class LogoutRepoImpl @Inject
constructor(private val logoutApiService: LogoutApiService,private val logoutRepositoryToDomainModelMapper:LogoutRepositoryToDomainModelMapper) : LogoutRepo {


    override suspend fun getLogout(): Resource<LogoutDomainModel> {
        var resp:Resource<LogoutResponse>
        try {
            val response: Response<LogoutResponse>? = logoutApiService.getLogout()
            when {
                response == null -> resp = Resource.error()
                // A 2xx status with an empty body falls through to the error branch, not success.
                response.isSuccessful && response.body() != null -> {
                    resp = Resource.success(response.body()!!)
                }
                else -> {
                    // Parse the error body and attach the HTTP status code to it
                    val error = HttpUtil.getError(response.errorBody()?.string())
                    // Safe calls mean an unparseable error body gives an error Resource with a
                    // null error rather than a crash.
                    error?.error?.httpCode = response.code()
                    // This empty LogoutResponse only carries the error field inherited from
                    // BaseResponse.
                    val errorResponse = LogoutResponse()
                    errorResponse.error = error?.error
                    resp= Resource.error(errorResponse.error)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resp= Resource.error()
        }


        // Every branch, including the exception path, assigns resp, so mapping always runs on a
        // definite result.
        return logoutRepositoryToDomainModelMapper.toDomainModel(resp)
    }
}
