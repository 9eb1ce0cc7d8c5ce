/*
 * Fetches flash deals for an MSISDN request through FlashDealsService, delivering the result
 * asynchronously to the caller's Retrofit callback.
 */
package com.priteza.presenter

import com.priteza.service.FlashDealsService
import com.priteza.service.requestdto.MSISDNRequest
import com.priteza.service.responsedto.flashDeals.FlashDealsResponse

import javax.inject.Inject

import retrofit2.Callback

class FlashDealsPresenter @Inject constructor(private val service : FlashDealsService){

    fun getFlashDeals(
        msisdnRequest: MSISDNRequest?,
        callback: Callback<FlashDealsResponse>?
    ){
        service.getFlashDeals(msisdnRequest).enqueue(callback)
    }
}
