/*
 * Fetches the subscriber's activated bundles by enqueuing one asynchronous Retrofit call on a
 * proxy built in the constructor; the result goes only to the caller's Callback.
 */
package com.priteza.presenter;

import com.priteza.service.GetActivatedBundleService;
import com.priteza.service.ServiceGenerator;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleResponse;
import com.priteza.view.BaseView;

import retrofit2.Callback;

public class GetActivatedBundlePresenter {
    private String TAG = getClass().getName();
    private GetActivatedBundleService service;
    private BaseView view;

    public GetActivatedBundlePresenter(BaseView view) {
        service = ServiceGenerator.getService(GetActivatedBundleService.class);
    }


    /**
     * Returns at once; the callback runs when the request finishes or fails.
     */
    public void getActivatedBundles(GetBundleRequest request, Callback<ActivatedBundleResponse> callback)  {
        service.getActivatedBundles(request).enqueue(callback);
    }

}
