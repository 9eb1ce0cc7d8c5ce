/*
 * Maps the reply to a pay-as-you-go disable request, whose only field is an Integer subscriber
 * value that Gson leaves null when the key is absent.
 */
package com.priteza.service.responsedto.payasgo.disable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayAsYouGoDisableResponse {
	@Expose
    @SerializedName("subscriber")
    private Integer subscriber;

    /**
     * 
     * @return
     *     The subscriber
     */
    public Integer getSubscriber() {
        return subscriber;
    }

    /**
     * 
     * @param subscriber
     *     The subscriber
     */
    public void setSubscriber(Integer subscriber) {
        this.subscriber = subscriber;
    }

}
