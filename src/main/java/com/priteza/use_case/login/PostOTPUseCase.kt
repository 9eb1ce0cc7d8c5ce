/*
 * Contract for sending an OTP request and observing the outcome as a flow of resource states.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthOTPResponse
import com.priteza.data.remote.login.PostRequestOTP
import kotlinx.coroutines.flow.Flow

interface PostOTPUseCase {
    operator fun invoke(postRequestOTP: PostRequestOTP): Flow<Resource<AuthOTPResponse>>
}
