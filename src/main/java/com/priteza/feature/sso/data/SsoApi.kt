/*
 * Retrofit endpoint for the partner's generated URL, with the partner inserted into the path; the
 * Response wrapper exposes the status and error body instead of throwing on non-2xx replies.
 */
package com.priteza.feature.sso.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SsoApi {
    @GET("priteza/api/partner/{partner}/v1/generate_url")
    suspend fun getSsoUrl(@Path("partner") partner: String): Response<SsoRspDto>
}
