/*
 * Top-level model of the currency answer; all of its content sits under one Return object, which
 * is null when the body lacks the key.
 */
package com.priteza.service.responsedto.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of PackService.getCurrency; "return" is a Java keyword, so the field has an underscore.
 */
public class GetCurrencyResponse {

    @SerializedName("return")
    @Expose
    private Return _return;

    public Return getReturn() {
        return _return;
    }
}
