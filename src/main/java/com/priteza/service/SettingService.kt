/*
 * Each method becomes a POST whose body is the request serialized by the converter of the Retrofit
 * that created this proxy. It returns a Call that runs only when executed or enqueued.
 */
package com.priteza.service

import com.priteza.service.requestdto.EnablePayAsYouGoRequest
import com.priteza.service.requestdto.GetPayAsGoStatusRequest
import com.priteza.service.responsedto.payasgo.enable.PayAsYouGoEnableREsponse
import com.priteza.service.responsedto.payasgo.status.GetPayAsGoStatusResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Pay-as-you-go settings (SettingPresenter): read the subscriber's limit, and set it; a limit of 0
 * switches pay-as-you-go off.
 */
interface SettingService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path rather than to
     * the host.
     */
    @POST("priteza/api/v5/selfcare/pay_as_you_go/get_status")
    fun getStatus(@Body request: GetPayAsGoStatusRequest?): Call<GetPayAsGoStatusResponse>

    @POST("priteza/api/v5/selfcare/pay_as_you_go/set_limit")
    fun enablePayAsGo(@Body request: EnablePayAsYouGoRequest?): Call<PayAsYouGoEnableREsponse>
}
