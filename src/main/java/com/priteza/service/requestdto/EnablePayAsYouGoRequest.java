/*
 * Gson writes subscriber under the key msisdn. limit is an Integer, so an unset limit stays null
 * and is dropped by Gson's default rather than sent as 0.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of SettingService.enablePayAsGo: the subscriber's number and the pay-as-you-go limit, 0
 * to switch it off.
 */
public class EnablePayAsYouGoRequest {

    @SerializedName("msisdn")
    @Expose
    private String subscriber;
    @SerializedName("limit")
    @Expose
    private Integer limit;

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
