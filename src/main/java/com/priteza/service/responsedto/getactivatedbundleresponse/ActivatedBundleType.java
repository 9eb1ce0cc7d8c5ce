/*
 * Read-only name and expiry of an activated bundle.
 */
package com.priteza.service.responsedto.getactivatedbundleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bundle the subscriber activated; its expiry date names the balance accounts it gave.
 */
public class ActivatedBundleType
{
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A raw string, so matching it to an account's expiryDate compares text, and both sides need
     * the same format.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    public String getName()
    {
        return name;
    }

    public String getExpiryDate()
    {
        return expiryDate;
    }
}
