/*
 * Top-level Gson target for a get-bundle reply, pairing the result object found under the JSON key
 * return with a bundle map.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBundleResponse
{

    @SerializedName("return")
    @Expose
    private Return _return;
    @SerializedName("bundleMap")
    @Expose
    private BundleMap bundleMap;

    public Return getReturn()
    {
        return _return;
    }

    public void setReturn(Return _return)
    {
        this._return = _return;
    }

    public BundleMap getBundleMap()
    {
        return bundleMap;
    }

    public void setBundleMap(BundleMap bundleMap)
    {
        this.bundleMap = bundleMap;
    }

}
