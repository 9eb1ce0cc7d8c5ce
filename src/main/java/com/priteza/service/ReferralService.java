/*
 * Retrofit interface for referral calls. getReferralUrl and getReferralStatus post the same
 * ReferralRequest type to different endpoints, while applyPromo posts an ApplyPromoRequest to its
 * own endpoint. Each method only builds a Call, and nothing in the interface fixes an order
 * between them.
 */
package com.priteza.service;

import com.priteza.service.requestdto.referral.ApplyPromoRequest;
import com.priteza.service.requestdto.referral.ReferralRequest;
import com.priteza.service.responsedto.referral.ApplyPromoResponse;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;
import com.priteza.service.responsedto.referral.ReferralUrlResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReferralService {

    /**
     * Because both methods take a ReferralRequest, one request object can serve for this call and
     * for getReferralStatus.
     */
    @POST("priteza/api/v5/generate_refer_url/INEW_KEY_PLACEHOLDER")
    Call<ReferralUrlResponse> getReferralUrl(@Body ReferralRequest request);

    @POST("priteza/api/v5/get_status/INEW_KEY_PLACEHOLDER")
    Call<ReferralStatusResponse> getReferralStatus(@Body ReferralRequest request);

    @POST("priteza/api/v5/selfcare/apply_promo_code/SELFCARE_KEY_PLACEHOLDER")
    Call<ApplyPromoResponse> applyPromo(@Body ApplyPromoRequest request);
}
