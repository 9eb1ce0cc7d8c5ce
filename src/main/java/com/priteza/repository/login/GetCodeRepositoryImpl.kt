/*
 * Calls the auth service for a code and folds the outcome into a Resource. A 2xx response with a
 * body becomes success. Any other response becomes an error carrying the parsed error body with
 * its HTTP status. A null response or a thrown exception becomes a plain error. A final pass
 * re-checks the state so that success always carries non-null data.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.CodeResponse
import com.priteza.network.AuthInterface
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject
import retrofit2.Response

class GetCodeRepositoryImpl @Inject constructor(
    val apiService: AuthInterface
) : GetCodeRepository {
    override suspend fun getCode(): Resource<CodeResponse> {
        val response: Resource<CodeResponse> = try {
            val result: Response<CodeResponse>? = apiService.getCode()
            if (result == null) {
                Resource.error()
            } else {
                // A 2xx response with an empty body falls through to the error branch, just like a
                // failed status.
                val body = if (result.isSuccessful) result.body() else null
                if (body != null) {
                    Resource.success(body)
                } else {
                    // Parse the error body and attach the HTTP status code
                    val apiError = HttpUtil.getError(result.errorBody()?.string())
                    apiError?.error?.httpCode = result.code()
                    // Reflective instantiation needs CodeResponse to have a no-argument
                    // constructor. If it fails, the exception lands in the catch below.
                    val errorResponse = CodeResponse::class.java.newInstance().apply {
                        this.error = apiError?.error
                    }
                    Resource.error(errorResponse.error)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error()
        }
        return when (response.state) {
            STATE.SUCCESS -> {
                response.data?.let {
                    Resource.success(it)
                } ?: Resource.error(response.error)
            }

            else -> {
                Resource.error(response.error)
            }
        }
    }

}
