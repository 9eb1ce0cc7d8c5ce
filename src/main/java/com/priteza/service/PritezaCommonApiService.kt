/*
 * Posts a RegisterTokenReqBody to the token registration endpoint; typing the Call as Any leaves
 * its response unmapped.
 */
package com.priteza.service

import com.priteza.service.requestdto.RegisterTokenReqBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PritezaCommonApiService {

    @POST("pnsapi/register/register_token")
    fun postNotificationToken(@Body tokenRequestBody: RegisterTokenReqBody): Call<Any>

}
