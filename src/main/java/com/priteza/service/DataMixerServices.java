/*
 * Declares the Retrofit endpoints for data mixer plans: five plan-list variants and two purchase
 * paths. Every method is a POST whose argument is sent as the request body, and each returns an
 * unexecuted Call that the presenter enqueues.
 */
package com.priteza.service;

import com.priteza.service.requestdto.GetDataMixerRequest;
import com.priteza.service.requestdto.PurchasePlanRequest;
import com.priteza.service.requestdto.PurchasePlanRequestForRecharge;
import com.priteza.service.responsedto.DataMixerResponse.DataMixerBundleResponse;
import com.priteza.service.responsedto.PurchaseResponse;
import com.priteza.service.responsedto.PurchaseResponseForReload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DataMixerServices {


    /**
     * Relative paths resolve against the base URL of the Retrofit instance that created the proxy;
     * the first three carry an extra path segment after get_plan_list.
     */
    @POST("inew_api/datamixer/v1/get_plan_list/API_KEY_PLACEHOLDER")
    Call<DataMixerBundleResponse> getDataMixerPlans(@Body GetDataMixerRequest request);

    @POST("priteza/api/v3/get_plan_list/API_KEY_PLACEHOLDER")
    Call<DataMixerBundleResponse> getV2DataMixerPlans(@Body GetDataMixerRequest request);

    @POST("datamixer/get_plan_list/API_KEY_PLACEHOLDER")
    Call<DataMixerBundleResponse> getV4DataMixerPlans(@Body GetDataMixerRequest request);

    @POST("selfcareapi/datamixer/v6/get_plan_list")
    Call<DataMixerBundleResponse> getV6DataMixerPlans(@Body GetDataMixerRequest request);

    @POST("selfcareapi/datamixer/v7/get_plan_list")
    Call<DataMixerBundleResponse> getV7DataMixerPlans(@Body GetDataMixerRequest request);

    /**
     * Direct activation and recharge-based purchase both sit under the v6 path.
     */
    @POST("selfcareapi/datamixer/v6/activate_plan")
    Call<PurchaseResponse> purchasePlan(@Body PurchasePlanRequest request);

    @POST("selfcareapi/datamixer/v6/buy_datamixer_with_recharge")
    Call<PurchaseResponseForReload> purchasePlanUsingRecharge(@Body PurchasePlanRequestForRecharge request);
}
