/*
 * Holds five string values for the profile, notifications, promo code, security and pay-go
 * entries, which Gson binds from the JSON keys named in each @SerializedName.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    @SerializedName("my_profile")
    @Expose
    private String myProfile;
    @SerializedName("notifications")
    @Expose
    private String notifications;
    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    @SerializedName("security")
    @Expose
    private String security;

    /**
     * The JSON key pay_go maps to payGo, so renaming the field keeps binding intact, but changing
     * the annotation text breaks it. Like the others, its getter returns null when the key is
     * absent.
     */
    @SerializedName("pay_go")
    @Expose
    private String payGo;

    public String getPayGo() {
        return payGo;
    }

    public void setPayGo(String payGo) {
        this.payGo = payGo;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }


    public String getMyProfile() {
        return myProfile;
    }

    public void setMyProfile(String myProfile) {
        this.myProfile = myProfile;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

}
