/*
 * Serialized as {"msisdn": ...}. The number must be set with setMsisdn, since an unset field is
 * omitted and the body becomes {}.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of FlashDealsService.getFlashDeals: the subscriber's number.
 */
public class MSISDNRequest {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
