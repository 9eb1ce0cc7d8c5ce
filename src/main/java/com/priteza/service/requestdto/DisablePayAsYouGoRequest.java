package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisablePayAsYouGoRequest {
    /**
     * Integer rather than String, so the value goes out as a JSON number; under Gson's defaults a
     * null leaves the key out.
     */
    @SerializedName("subscriber")
    @Expose
    private Integer _subscriber;

    public Integer getSubscriber() {
        return _subscriber;
    }

    public void setSubscriber(Integer subscriber) {
        this._subscriber = subscriber;
    }

}
