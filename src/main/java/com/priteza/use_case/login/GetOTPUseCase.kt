/*
 * Declares the OTP request operation, keyed by an MSISDN string, as a Resource flow.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.OtpResponse

import kotlinx.coroutines.flow.Flow

interface GetOTPUseCase {

    fun invoke(msisdn: String): Flow<Resource<OtpResponse>>

}
