/*
 * The number is fixed in the constructor, and Gson writes it as {"msisdn": ...}, the same body for
 * both calls.
 */
package com.priteza.service.requestdto.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of ReferralService.getReferralUrl and getReferralStatus: the referring subscriber.
 */
public class ReferralRequest {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    public ReferralRequest(String msisdn) {
        this.msisdn = msisdn;
    }
}
