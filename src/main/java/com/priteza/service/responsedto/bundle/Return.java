/*
 * Result object of a get-bundle reply, read from the JSON key return. It holds a bundles object
 * and a response code kept as a String, either of which is null when its key is absent.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Return
{

    @SerializedName("bundles")
    @Expose
    private Bundles bundles;
    @SerializedName("resCode")
    @Expose
    private String resCode;

    public Bundles getBundles()
    {
        return bundles;
    }

    public void setBundles(Bundles bundles)
    {
        this.bundles = bundles;
    }

    public String getResCode()
    {
        return resCode;
    }

    public void setResCode(String resCode)
    {
        this.resCode = resCode;
    }

}
