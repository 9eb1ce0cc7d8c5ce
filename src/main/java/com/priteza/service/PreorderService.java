/*
 * Retrofit interface with one GET that puts the caller's MSISDN into the URL path and returns a
 * Call of PreOrderResponse.
 */
package com.priteza.service;

import com.priteza.service.responsedto.PreOrderResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PreorderService {

    /**
     * Retrofit URL-encodes the msisdn before substituting it for {msisdn}, and it rejects a null
     * value with an IllegalArgumentException.
     */
    @GET("selfcare/get_order/{msisdn}/SELFCARE_KEY_PLACEHOLDER")
    Call<PreOrderResponse> getProfileInfo(@Path("msisdn") String msisdn);
}
