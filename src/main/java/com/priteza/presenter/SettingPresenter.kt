/*
 * Forwards pay-as-you-go status and enable requests to SettingService and enqueues each Retrofit
 * call with the caller's callback; no result is read or stored here.
 */
package com.priteza.presenter

import com.priteza.service.SettingService
import com.priteza.service.requestdto.EnablePayAsYouGoRequest
import com.priteza.service.requestdto.GetPayAsGoStatusRequest
import com.priteza.service.responsedto.payasgo.enable.PayAsYouGoEnableREsponse
import com.priteza.service.responsedto.payasgo.status.GetPayAsGoStatusResponse

import javax.inject.Inject

import retrofit2.Callback

class SettingPresenter @Inject
constructor(private val service: SettingService) {

    fun getStatus(getPayAsGoStatusRequest: GetPayAsGoStatusRequest?,
                  responseCallback: Callback<GetPayAsGoStatusResponse>?) {
        val call = service.getStatus(getPayAsGoStatusRequest)
        // This method returns before the request completes, and the callback receives the outcome
        // asynchronously.
        call.enqueue(responseCallback)
    }

    fun enablePayAsGo(payAsGoRequest: EnablePayAsYouGoRequest?,
                      responseCallback: Callback<PayAsYouGoEnableREsponse>?) {
        val call = service.enablePayAsGo(payAsGoRequest)
        call.enqueue(responseCallback)
    }
}
