/*
 * Follows the same pattern as the post-code case, for OTP requests: it emits loading, calls the
 * repository once per collection, then emits success only when the result is successful and
 * carries data.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthOTPResponse
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.repository.login.PostOTPRepository
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostOtpUseCaseImpl @Inject constructor(
    private val repository: PostOTPRepository
) : PostOTPUseCase {
    override fun invoke(postRequestOTP: PostRequestOTP): Flow<Resource<AuthOTPResponse>> = flow {
        emit(Resource.loading())
        val resource = repository.postOtp(postRequestOTP)
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            // Covers failure and null-data success alike, and passes the result's error on
            // unchanged.
            emit(Resource.error(resource.error))
        }
    }
}
