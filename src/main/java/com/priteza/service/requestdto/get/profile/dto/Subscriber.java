/*
 * A bean of four strings, each with a getter and setter, written by Gson under the same key names.
 * Unset fields stay null and are left out, so a subscriber named only by msisdn serializes as
 * {"msisdn": ...}.
 */
package com.priteza.service.requestdto.get.profile.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber of a GetProfileRequest, named by number or by id.
 */
public class Subscriber {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("version")
    @Expose
    private String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
