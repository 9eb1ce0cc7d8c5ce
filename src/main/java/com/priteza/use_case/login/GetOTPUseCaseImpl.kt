/*
 * Implements GetOTPUseCase by passing the MSISDN unchanged to GetOTPRepository.getOtp inside a
 * cold Flow. The flow emits loading first and then one success or error Resource.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.OtpResponse
import com.priteza.repository.login.GetOTPRepository
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOTPUseCaseImpl
@Inject
constructor(
    private val repository: GetOTPRepository
) : GetOTPUseCase {

    override fun invoke(msisdn: String): Flow<Resource<OtpResponse>> = flow {
        emit(Resource.loading())
        val resource = repository.getOtp(msisdn)
        // Success is emitted only with non-null data, and anything else becomes an error.
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            emit(Resource.error(resource.error))
        }
    }

}
