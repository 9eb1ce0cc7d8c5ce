package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBreakDownRequest {
    /**
     * The Java field is subscriber_id, but the JSON key is msisdn, so payloads carry msisdn.
     */
    @SerializedName("msisdn")
    @Expose
    private String subscriber_id;

    public String getSubscriber_id() {
        return subscriber_id;
    }

    public void setSubscriber_id(String subscriber_id) {
        this.subscriber_id = subscriber_id;
    }
}
