/*
 * Gson writes the two strings under arg0 and arg1. The keys, not the field order, decide which
 * value is which, and a field never set is omitted.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of PackService.getBundle: the tariff (arg0) and the bundle list asked for (arg1).
 */
public class GetBundleRequest {

    @SerializedName("arg0")
    @Expose
    private String arg0;
    @SerializedName("arg1")
    @Expose
    private String arg1;

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }
}
