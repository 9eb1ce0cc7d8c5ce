/*
 * Retrofit GET that fetches a Rabbithole token using only caller-supplied headers, sending no body
 * and returning an unexecuted Call.
 */
package com.priteza.interfaces

import com.priteza.model.RabbitHoleGetTokenResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface RabbitholeTokenService {
    @GET("priteza/api/partner/rabbithole/v1/get_token")
    fun getRabbitholeToken(@HeaderMap headers: Map<String, String>):
        Call<RabbitHoleGetTokenResponse>
}
