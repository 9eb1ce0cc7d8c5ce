/*
 * Suspending contract that posts an OTP request and returns the authentication response as a
 * Resource.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthOTPResponse
import com.priteza.data.remote.login.PostRequestOTP

interface PostOTPRepository {
    suspend fun postOtp(postRequest: PostRequestOTP): Resource<AuthOTPResponse>
}
