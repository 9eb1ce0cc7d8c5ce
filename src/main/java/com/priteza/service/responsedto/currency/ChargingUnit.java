/*
 * Holds the currencyId of a currency's chargingUnit object; it is null when the key is absent and
 * has no setter.
 */
package com.priteza.service.responsedto.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The unit a currency is charged in, named by its currency id.
 */
public class ChargingUnit {

    @SerializedName("currencyId")
    @Expose
    private String currencyId;

    public String getCurrencyId() {
        return currencyId;
    }
}
