/*
 * Holds device, app and subscriber details that Gson writes to JSON under the keys given by
 * @SerializedName. Field names can therefore differ from wire names, as with X-API-KEY or
 * location. Values arrive either through the eight-argument constructor or through the no-argument
 * constructor followed by setters. Each getter returns its field exactly as stored, with no
 * default for null.
 */
package com.priteza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderData {

    @SerializedName("app_version")
    @Expose
    private String app_version;

    @SerializedName("device_model")
    @Expose
    private String device_model;

    @SerializedName("os_type")
    @Expose
    private String os_type;

    @SerializedName("os_version")
    @Expose
    private String os_version;

    /**
     * This nested object is written under the JSON key location rather than userLocation.
     */
    @SerializedName("location")
    @Expose
    private UserLocation userLocation;

    @SerializedName("IMEI")
    @Expose
    private String IMEI;

    @SerializedName("X-API-KEY")
    @Expose
    private String api_key;

    @SerializedName("Subscriber-Id")
    @Expose
    private String subscriber_id;

    @SerializedName("Msisdn")
    @Expose
    private String msisdn;

    /**
     * Takes IMEI before userLocation, which differs from the order the fields are declared in. It
     * never sets subscriber_id, so that field stays null until setSubscriber_id is called. A
     * caller passing arguments by declaration order would swap these two values, but the types
     * differ, so the compiler rejects that mistake.
     */
    public HeaderData(String app_version, String device_model, String os_type, String os_version, String IMEI, UserLocation userLocation, String api_key, String msisdn) {
        this.app_version = app_version;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.IMEI = IMEI;
        this.userLocation = userLocation;
        this.api_key = api_key;
        this.msisdn = msisdn;
    }

    /**
     * Leaves every field null, for use with the setters or with reflective deserialisation.
     */
    public HeaderData() {
    }

    public void setSubscriber_id(String subscriber_id) {
        this.subscriber_id = subscriber_id;
    }

    public String getSubscriber_id() {
        return subscriber_id;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
}
