/*
 * Retrofit interface with one POST that sends a GetPromoDealsRequest body and returns the promo
 * deal cards as a Call of GetPromoDealsResponse.
 */
package com.priteza.service;

import com.priteza.service.requestdto.GetPromoDealsRequest;
import com.priteza.service.responsedto.GetPromoDealsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromoDealsService {

    /**
     * The request object is serialized by the Retrofit converter when the Call is executed.
     */
    @POST("priteza/api/promo_deal/v1/get_promo_deal_cards")
    Call<GetPromoDealsResponse> get_unified_promo_deals(@Body GetPromoDealsRequest request);
}
