/*
 * Holds the request as plain fields, each with a getter and setter. Gson writes them under
 * subscriber, providerId, token and facebook_id, with subscriber nested as an object. Fields left
 * unset stay null and Gson drops them, so a request may carry only the subscriber.
 */
package com.priteza.service.requestdto.get.profile.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST priteza/api/profile/v1/get_profile: the subscriber asked for, and for the older
 * screens the provider, token and Facebook id of the login.
 */
public class GetProfileRequest {

    @SerializedName("subscriber")
    @Expose
    private Subscriber subscriber;
    @SerializedName("providerId")
    @Expose
    private String providerId;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The JSON key is fixed by SerializedName, so renaming this field alone changes nothing on the
     * wire.
     */
    @SerializedName("facebook_id")
    @Expose
    private String facebook_id;

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }
}
