/*
 * Gson writes this as a JSON object with keys version, os and msisdn. All three are fixed in the
 * constructor, and there are no setters or getters.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of AppSettingService.getAppSettings: the app's version and OS, by which the server decides
 * on an update, and the subscriber's number.
 */
public class AppSettingsRequest {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    public AppSettingsRequest(String version, String os, String msisdn) {
        this.version = version;
        this.os = os;
        this.msisdn = msisdn;
    }
}
