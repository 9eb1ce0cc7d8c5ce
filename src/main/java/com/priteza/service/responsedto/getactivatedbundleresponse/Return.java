/*
 * Result object of an activated-bundle reply: the activated bundles wrapper and a String response
 * code, each null when its key is absent. It shares its simple name with the bundle and currency
 * Return classes, so imports must pick the right package.
 */
package com.priteza.service.responsedto.getactivatedbundleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Return
{

    @SerializedName("activatedBundles")
    @Expose
    private ActivatedBundles activatedBundles;
    @SerializedName("resCode")
    @Expose
    private String resCode;

    public ActivatedBundles getActivatedBundles()
    {
        return activatedBundles;
    }

    public void setActivatedBundles(ActivatedBundles activatedBundles)
    {
        this.activatedBundles = activatedBundles;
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
