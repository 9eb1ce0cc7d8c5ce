/*
 * Gson model for the currency list; the field stays null when the key is missing, and the getter
 * returns the list itself, not a copy.
 */
package com.priteza.service.responsedto.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The currencies of a currency response, under the key "CurrencyType".
 */
public class Currencies {

    @SerializedName("CurrencyType")
    @Expose
    private List<CurrencyType> currencyType = null;

    public List<CurrencyType> getCurrencyType() {
        return currencyType;
    }
}
