/*
 * Retrofit endpoint that performs the logout GET and returns the raw HTTP response.
 */
package com.priteza.logout.data.api

import com.priteza.logout.data.model.LogoutResponse

import retrofit2.Response
import retrofit2.http.GET

interface LogoutApiService {
    @GET("priteza/api/auth/v1/logout")
    suspend fun getLogout(
    ): Response<LogoutResponse>
}
