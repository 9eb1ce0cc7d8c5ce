package com.priteza.service.requestdto.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyPromoRequest {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    /**
     * The annotation fixes the wire name, so renaming the field alone leaves the JSON key
     * unchanged.
     */
    @SerializedName("priteza_pass")
    @Expose
    private String priteza_pass;

    public ApplyPromoRequest(String msisdn, String priteza_pass) {
        this.msisdn = msisdn;
        this.priteza_pass = priteza_pass;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPriteza_pass() {
        return priteza_pass;
    }

    public void setPriteza_pass(String priteza_pass) {
        this.priteza_pass = priteza_pass;
    }
}
