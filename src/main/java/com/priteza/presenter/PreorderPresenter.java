/*
 * Queries a PreorderService built by ServiceGenerator for the profile data of a given msisdn. The
 * caller's Retrofit callback is passed through, so it handles the reply asynchronously.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.PreorderService;
import com.priteza.service.ServiceGenerator;
import com.priteza.service.responsedto.PreOrderResponse;
import com.priteza.view.BaseView;

import retrofit2.Callback;

public class PreorderPresenter {

    private String TAG = this.getClass().getName();
    private PreorderService service;

    private Context context;
    private BaseView view;


    public PreorderPresenter(Context context, BaseView view) {
        this.context = context;

        this.service = ServiceGenerator.getService(context, PreorderService.class);
    }



    /**
     * Returns as soon as the call is queued; no result is kept here.
     */
    public void getProfileInfo(String msisdn, Callback<PreOrderResponse> callback) {
        service.getProfileInfo(msisdn).enqueue(callback);
    }
}
