/*
 * Declares the Retrofit login endpoints as suspend functions that return the raw Response, so
 * callers check the status code and body themselves. Paths are relative to the base URL of
 * whichever Retrofit instance creates this interface.
 */
package com.priteza.network

import com.priteza.data.remote.login.AuthCodeResponse
import com.priteza.data.remote.login.AuthOTPResponse
import com.priteza.data.remote.login.CodeResponse
import com.priteza.data.remote.login.MsisdnResponse
import com.priteza.data.remote.login.OtpResponse
import com.priteza.data.remote.login.PostCodeRequest
import com.priteza.data.remote.login.PostRequestOTP
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthInterface {
    @GET("priteza/api/auth/v1/login/v1/msisdn")
    suspend fun getMsisdn(): Response<MsisdnResponse>

    @GET("priteza/api/auth/v1/login/v1/code")
    suspend fun getCode():Response<CodeResponse>

    /**
     * This uses the same path as getCode and differs only by the POST method and the JSON body.
     */
    @POST("priteza/api/auth/v1/login/v1/code")
    suspend fun postCode(
        @Body codeRequestModel: PostCodeRequest
    ):Response<AuthCodeResponse>

    /**
     * The OTP is requested on a v3 path but submitted through postOtp on a v2 path.
     */
    @GET("priteza/api/auth/v1/login/v3/otp-login")
    suspend fun getOtp(
        @Query("msisdn") msisdn: String
    ):Response<OtpResponse>

    @POST("priteza/api/auth/v1/login/v2/otp-login")
    suspend fun postOtp(
        @Body otpRequestModel: PostRequestOTP
    ):Response<AuthOTPResponse>
}
