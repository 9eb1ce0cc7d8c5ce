/*
 * Gson target for one unit balance: currency id, unit amount, unit id and an unlimited flag.
 */
package com.priteza.service.responsedto.getactivatedbundleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitsType
{

    /**
     * All fields are primitives, so a missing key or a JSON null leaves 0 or false, which cannot
     * be told apart from an explicit zero or false. Gson rejects a fractional number here.
     */
    @SerializedName("currencyId")
    @Expose
    private long currencyId;
    @SerializedName("unitAmount")
    @Expose
    private long unitAmount;
    @SerializedName("unitId")
    @Expose
    private long unitId;
    @SerializedName("unlimited")
    @Expose
    private boolean unlimited;

    public long getCurrencyId()
    {
        return currencyId;
    }

    public void setCurrencyId(long currencyId)
    {
        this.currencyId = currencyId;
    }

    public long getUnitAmount()
    {
        return unitAmount;
    }

    public void setUnitAmount(long unitAmount)
    {
        this.unitAmount = unitAmount;
    }

    public long getUnitId()
    {
        return unitId;
    }

    public void setUnitId(long unitId)
    {
        this.unitId = unitId;
    }

    public boolean isUnlimited()
    {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited)
    {
        this.unlimited = unlimited;
    }


}
