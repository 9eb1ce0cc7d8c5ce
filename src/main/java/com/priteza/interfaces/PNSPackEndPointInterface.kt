/*
 * Retrofit endpoint that activates a PNS bundle purchase, taking headers on each call plus a JSON
 * body and carrying a key as a fixed path segment.
 */
package com.priteza.interfaces

import com.priteza.model.PNSPackActivateBundleRequestModel
import com.priteza.model.PNSPackActivateBundleResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PNSPackEndPointInterface {

    @POST("inew_api/v5/inew_api/activate_pns_bundle/YOUR_PNS_API_KEY")
    fun activePackPurchase(@HeaderMap headers:Map<String, String>, @Body pnsPackePurchaseRequestModel: PNSPackActivateBundleRequestModel) : Call<PNSPackActivateBundleResponseModel>

}
