/*
 * Gson writes the single field as {"arg0": ...}. Left unset, it is null and omitted from the body.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber (arg0) whose accounts are asked for.
 */
public class GetAccountRequest {

    @SerializedName("arg0")
    @Expose
    private String arg0;

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }
}
