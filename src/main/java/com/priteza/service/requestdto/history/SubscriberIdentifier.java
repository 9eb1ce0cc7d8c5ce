/*
 * Unlike the requestdto class of the same name, this one writes its value under the key
 * subscriberId, so the two are not interchangeable.
 */
package com.priteza.service.requestdto.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber a HistoryRequest is about.
 */
public class SubscriberIdentifier {

    @SerializedName("subscriberId")
    @Expose
    private String subscriberId;

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
