/*
 * Pairs a currency's group with its charging unit.
 */
package com.priteza.service.responsedto.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One currency: its group ("DATA", ...) and the unit it is charged in.
 */
public class CurrencyType {

    @SerializedName("group")
    @Expose
    private String group;
    /**
     * Null when the key is absent, so getChargingUnit().getCurrencyId() throws
     * NullPointerException for such an entry.
     */
    @SerializedName("chargingUnit")
    @Expose
    private ChargingUnit chargingUnit;

    public String getGroup() {
        return group;
    }

    public ChargingUnit getChargingUnit() {
        return chargingUnit;
    }
}
