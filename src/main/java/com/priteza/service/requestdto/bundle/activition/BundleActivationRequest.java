package com.priteza.service.requestdto.bundle.activition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleActivationRequest {

    @SerializedName("bundle_code")
    @Expose
    private String bundle_code;
    @SerializedName("subscriber_id")
    @Expose
    private String subscriber_id;
    @SerializedName("bundle_type")
    @Expose
    private String bundle_type;

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    public String getBundle_type() {
        return bundle_type;
    }

    public void setBundle_type(String bundle_type) {
        this.bundle_type = bundle_type;
    }

    /**
     * The accessors are camelCase while the field and JSON key are bundle_code, so renaming these
     * methods does not change Gson output.
     */
    public String getBundleCode() {
        return bundle_code;
    }

    public void setBundleCode(String bundle_code) {
        this.bundle_code = bundle_code;
    }

    /**
     * Same split as bundle_code: subscriber_id on the wire, getSubscriberId in code. msisdn is a
     * separate field, so both can be sent together.
     */
    public String getSubscriberId() {
        return subscriber_id;
    }

    public void setSubscriberId(String subscriber_id) {
        this.subscriber_id = subscriber_id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
