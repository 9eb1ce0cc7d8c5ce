/*
 * Retrofit interface for the forum terms endpoints: getTos posts a TosRequest and postTos posts a
 * TosSetRequest, and both suspend until a Tos is parsed from the response.
 */
package com.priteza.service.responsedto

import com.priteza.model.Tos
import com.priteza.service.requestdto.TosRequest
import com.priteza.service.requestdto.TosSetRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TermsConditionService {
    @POST("management/api/get_forum_tnc/YOUR_API_KEY")
    suspend fun getTos(@Body tos: TosRequest): Tos

    @POST("management/api/set_forum_tnc/YOUR_API_KEY")
    suspend fun postTos(@Body tos: TosSetRequest): Tos

}
