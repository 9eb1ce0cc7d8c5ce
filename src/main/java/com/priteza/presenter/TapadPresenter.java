/*
 * Sends an invokeTapad request through a TapadService built by ServiceGenerator.getTapadService
 * and returns the raw OkHttp ResponseBody to the caller's callback.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.ServiceGenerator;
import com.priteza.service.TapadService;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class TapadPresenter {


    private String TAG = this.getClass().getName();
    private TapadService service;

    private Context context;
    public TapadPresenter(Context context) {
        this.context = context;
        this.service = ServiceGenerator.getTapadService(context, TapadService.class);
    }


    /**
     * The four string parameters go to the service in the order received; enqueue makes the call
     * asynchronous.
     */
    public void invokeTapad(String ta_partner_id, String ta_typed_did, String ta_ua, String ta_app, Callback<ResponseBody> callback) {
        service.invokeTapad(ta_partner_id, ta_typed_did, ta_ua, ta_app).enqueue(callback);
    }

}
