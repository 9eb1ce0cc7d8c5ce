/*
 * Requests an OTP for a phone number through the auth service and turns the reply into a Resource.
 * It uses the same success, error-body and exception handling as the other login repositories.
 * Unlike them, it reports success only when the body's result field is non-null.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.OtpResponse
import com.priteza.network.AuthInterface
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject
import retrofit2.Response

class GetOTPRepositoryImpl @Inject constructor(
    private val api: AuthInterface
) : GetOTPRepository {
    override suspend fun getOtp(msisdn: String): Resource<OtpResponse> {
        val response: Resource<OtpResponse> = try {
            // The msisdn is passed through unchanged, and no format check happens here.
            val result: Response<OtpResponse>? = api.getOtp(msisdn = msisdn)
            if (result == null) {
                Resource.error()
            } else {
                val body = if (result.isSuccessful) result.body() else null
                if (body != null) {
                    Resource.success(body)
                } else {
                    // Parse the error body and attach the HTTP status code
                    val apiError = HttpUtil.getError(result.errorBody()?.string())
                    apiError?.error?.httpCode = result.code()
                    val errorResponse = OtpResponse::class.java.newInstance().apply {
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
                // A successful body without a result becomes a bare error that drops any details
                // the body carried. Callers therefore see the same Resource.error() as for a null
                // response or an exception.
                if (response.data?.result != null) {
                    Resource.success(response.data)
                }else{
                    Resource.error()
                }
            }

            else -> {
                Resource.error(response.error)
            }
        }
    }
}
