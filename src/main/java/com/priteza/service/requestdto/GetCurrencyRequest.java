/*
 * Gson writes the single value as {"arg0": ...}. Left unset, the field is null and omitted from
 * the body.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of PackService.getCurrency: the currency list asked for (arg0).
 */
public class GetCurrencyRequest {

    @SerializedName("arg0")
    @Expose
    private String arg0;

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }
}
