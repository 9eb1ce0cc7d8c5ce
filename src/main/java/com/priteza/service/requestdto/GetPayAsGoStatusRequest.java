package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPayAsGoStatusRequest {

    /**
     * The wire key is msisdn even though the field is named subscriber.
     */
    @SerializedName("msisdn")
    @Expose
    private String subscriber;

    public String getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

}
