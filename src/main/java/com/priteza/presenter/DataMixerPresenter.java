/*
 * Thin wrapper that turns each data mixer request into an asynchronous Retrofit call. Every method
 * builds the call on one shared service proxy and enqueues it, so results reach the caller only
 * through its Callback. Nothing is returned or cached here, and the five plan-list variants differ
 * only in which endpoint they hit.
 */
package com.priteza.presenter;

import com.priteza.service.DataMixerServices;
import com.priteza.service.ServiceGenerator;
import com.priteza.service.requestdto.GetDataMixerRequest;
import com.priteza.service.requestdto.PurchasePlanRequest;
import com.priteza.service.requestdto.PurchasePlanRequestForRecharge;
import com.priteza.service.responsedto.DataMixerResponse.DataMixerBundleResponse;
import com.priteza.service.responsedto.PurchaseResponse;
import com.priteza.service.responsedto.PurchaseResponseForReload;

import retrofit2.Callback;

public class DataMixerPresenter {
    private String TAG =  getClass().getName();
    private DataMixerServices service;

    /**
     * The proxy is built once per presenter from the data-mixer-specific generator method, unlike
     * the activated bundle presenter, which uses getService.
     */
    public DataMixerPresenter() {
        service = ServiceGenerator.getBaseServiceDataMixer(DataMixerServices.class);
    }

    public void getDataMixerPlans(GetDataMixerRequest request, Callback<DataMixerBundleResponse> callback) {
        service.getDataMixerPlans(request).enqueue(callback);
    }

    public void getV2DataMixerPlans(GetDataMixerRequest request, Callback<DataMixerBundleResponse> callback) {
        service.getV2DataMixerPlans(request).enqueue(callback);
    }

    public void getV4DataMixerPlans(GetDataMixerRequest request,Callback<DataMixerBundleResponse> callback){
        service.getV4DataMixerPlans(request).enqueue(callback);
    }

    public void getV6DataMixerPlans(GetDataMixerRequest request,Callback<DataMixerBundleResponse> callback){
        service.getV6DataMixerPlans(request).enqueue(callback);
    }

    public void getV7DataMixerPlans(GetDataMixerRequest request,Callback<DataMixerBundleResponse> callback){
        service.getV7DataMixerPlans(request).enqueue(callback);
    }


    /**
     * Paying directly and buying through a recharge take different request and response types.
     */
    public void purchasePlan(PurchasePlanRequest request,Callback<PurchaseResponse> callback){
        service.purchasePlan(request).enqueue(callback);
    }

    public void purchasePlanUsingRecharge(PurchasePlanRequestForRecharge request,Callback<PurchaseResponseForReload> callback){
        service.purchasePlanUsingRecharge(request).enqueue(callback);
    }

}
