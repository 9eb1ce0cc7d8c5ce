/*
 * Read-only code and name of a promo bundle's group; each is null when its key is missing, so a
 * lookup by code must allow for null.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The group a bundle belongs to: its code, matched against the bundle map's validities, and the
 * name shown.
 */
public class Group {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
