/*
 * Retrofit interface that posts a GetBundleRequest and receives the activated bundles as an
 * ActivatedBundleResponse.
 */
package com.priteza.service;

import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetActivatedBundleService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @POST("get_activated_bundles/INEW_KEY_PLACEHOLDER")
    Call<ActivatedBundleResponse> getActivatedBundles(@Body GetBundleRequest request);
}
