/*
 * Suspending contract that requests an OTP for the given MSISDN.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.OtpResponse

interface GetOTPRepository {
    suspend fun getOtp(msisdn: String): Resource<OtpResponse>

}
