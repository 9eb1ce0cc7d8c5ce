/*
 * Sends an OTP request through AuthInterface and turns the outcome into a Resource for the caller.
 * A successful reply with a body becomes success. A failed HTTP reply has its error body parsed
 * and tagged with the status code. A null response or any thrown exception becomes the no-argument
 * Resource.error().
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthOTPResponse
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.network.AuthInterface
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class PostOtpRepositoryImpl @Inject constructor(
    private val api: AuthInterface
) :
    PostOTPRepository {
    override suspend fun postOtp(postRequest: PostRequestOTP): Resource<AuthOTPResponse> {
        // Everything in this block is covered by the catch below, including the reflective
        // construction.
        val out: Resource<AuthOTPResponse> = try {
            val response = api.postOtp(postRequest)
            when {
                response == null -> Resource.error()
                response.isSuccessful && response.body() != null -> Resource.success(response.body()!!)
                else -> {
                    val error = HttpUtil.getError(response.errorBody()?.string())
                    // The safe calls keep the status code only when the error body parsed into a
                    // non-null error; otherwise the code is not recorded.
                    error?.error?.httpCode = response.code()
                    // Reflective creation needs a public no-argument constructor on
                    // AuthOTPResponse, or it throws into the catch; the instance only carries the
                    // parsed error.
                    val errResponse = AuthOTPResponse::class.java.newInstance()
                    errResponse.error = error?.error
                    Resource.error(errResponse.error)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error()
        }
        // Re-wraps the result so that a SUCCESS state without data reaches the caller as an error.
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
