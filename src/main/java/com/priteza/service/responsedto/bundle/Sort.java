/*
 * Both sort values are Strings taken as sent; each is null when absent, and neither has a setter.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How the bundle map sorts bundles: by volume (mb) and by validity.
 */
public class Sort {

    @SerializedName("mb")
    @Expose
    private String mb;
    @SerializedName("validity")
    @Expose
    private String validity;

    public String getMb() {
        return mb;
    }

    public String getValidity() {
        return validity;
    }
}
