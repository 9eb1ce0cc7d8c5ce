/*
 * Gson fills both fields from the JSON names "key" and "value"; the class has no setters, so a
 * field stays null when the JSON lacks it.
 */
package com.priteza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The header the rabbit-hole portal wants with its page: name (key) and token (value).
 */
public class Header {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
