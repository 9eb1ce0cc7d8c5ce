/*
 * Wraps one Arg0 object under the key arg0, so the body is {"arg0": {...}} with Arg0's own fields
 * nested inside.
 */
package com.priteza.service.requestdto.freebundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the legacy free-bundle request: the subscriber and service of the bonus (Arg0).
 */
public class FreeBundleDto {

    @SerializedName("arg0")
    @Expose
    private Arg0 arg0;

    public void setArg0(Arg0 arg0) {
        this.arg0 = arg0;
    }
}
