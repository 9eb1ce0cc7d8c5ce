/*
 * Retrofit interface with two independent POST calls. Bundles come back as GetBundleResponse and
 * currencies as GetCurrencyResponse, and each call builds a Call that runs only when executed or
 * enqueued.
 */
package com.priteza.service;

import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PackService {

    @POST("get_bundles/INEW_KEY_PLACEHOLDER")
    Call<GetBundleResponse> getBundle(@Body GetBundleRequest request);

    /**
     * Does not depend on getBundle, so the two calls may be issued in any order.
     */
    @POST("get_currencies/INEW_KEY_PLACEHOLDER")
    Call<GetCurrencyResponse> getCurrency(@Body GetCurrencyRequest bundleRequest);
}
