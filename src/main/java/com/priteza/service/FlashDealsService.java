/*
 * Retrofit interface with one POST call that sends an MSISDNRequest body and returns a Call of
 * FlashDealsResponse.
 */
package com.priteza.service;

import com.priteza.service.requestdto.MSISDNRequest;
import com.priteza.service.responsedto.flashDeals.FlashDealsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FlashDealsService {

    /**
     * Nothing reaches the server until the caller executes or enqueues the returned Call.
     */
    @POST("priteza/api/pack/v1/get_flash_deals")
    Call<FlashDealsResponse> getFlashDeals(@Body MSISDNRequest request);
}
