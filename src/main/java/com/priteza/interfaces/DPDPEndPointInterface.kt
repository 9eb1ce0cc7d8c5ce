/*
 * Retrofit endpoints that list a user's DPDP subscriptions and deactivate them, each returning an
 * unexecuted Call.
 */
package com.priteza.interfaces

import com.priteza.model.DPDPDDeactiveListResponseModel
import com.priteza.model.DPDPDeactivateRequestModel
import com.priteza.model.DPDPServiceListRequestModel
import com.priteza.model.DPDPServiceListResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DPDPEndPointInterface {
    /**
     * This annotation fixes the auth header at compile time, so both calls send the same key on
     * every request.
     */
    @Headers("X-Auth-Api-Key: YOUR_AUTH_API_KEY")
    @POST("priteza/api/v5/selfcare/dpdp/deactivate")
    fun getDeactivate(@Body dpdpDeactivateRequestModel: DPDPDeactivateRequestModel) : Call<DPDPDDeactiveListResponseModel>

    /**
     * Its DPDPServiceListResponseModel result is the type that CallBackInterfaceForDPDPServiceList
     * delivers.
     */
    @Headers("X-Auth-Api-Key: YOUR_AUTH_API_KEY")
    @POST("priteza/api/v5/selfcare/dpdp/get_subscriptions")
    fun getSubscriptions(@Body serviceListRequestModel: DPDPServiceListRequestModel) : Call<DPDPServiceListResponseModel>

}
