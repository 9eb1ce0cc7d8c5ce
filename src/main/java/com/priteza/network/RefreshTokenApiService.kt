/*
 * Declares the suspend endpoint that posts a RefreshTokenRequestModel and returns the raw
 * RefreshTokenResponse.
 */
package com.priteza.network

import com.priteza.data.remote.login.RefreshTokenRequestModel
import com.priteza.data.remote.login.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApiService {
    /**
     * HTTP error statuses come back inside the Response rather than being thrown.
     */
    @POST("priteza/api/auth/v1/login/v2/refresh-token-all/android")
    suspend fun postRefreshToken(@Body refreshTokenRequestModel: RefreshTokenRequestModel): Response<RefreshTokenResponse>
}
