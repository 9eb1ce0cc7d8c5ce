/*
 * Gson target for one quota entry: an amount, a currency id and name, and rollover and unlimited
 * flags. All fields are wrappers, so absent keys give null.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotaType
{

    /**
     * Gson rejects a fractional or out-of-int-range amount with JsonSyntaxException, which fails
     * the whole fromJson call.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    /**
     * Read separately from currencyName; Gson does nothing to make the two agree.
     */
    @SerializedName("currencyId")
    @Expose
    private Integer currencyId;
    @SerializedName("currencyName")
    @Expose
    private String currencyName;
    @SerializedName("rolloverEnabled")
    @Expose
    private Boolean rolloverEnabled;
    @SerializedName("unitRelation")
    @Expose
    private Integer unitRelation;
    /**
     * Null, true and false are three distinct states; unboxing a null through getUnlimited in a
     * condition throws NullPointerException.
     */
    @SerializedName("unlimited")
    @Expose
    private Boolean unlimited;

    public Integer getAmount()
    {
        return amount;
    }

    public void setAmount(Integer amount)
    {
        this.amount = amount;
    }

    public Integer getCurrencyId()
    {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId)
    {
        this.currencyId = currencyId;
    }

    public String getCurrencyName()
    {
        return currencyName;
    }

    public void setCurrencyName(String currencyName)
    {
        this.currencyName = currencyName;
    }

    public Boolean getRolloverEnabled()
    {
        return rolloverEnabled;
    }

    public void setRolloverEnabled(Boolean rolloverEnabled)
    {
        this.rolloverEnabled = rolloverEnabled;
    }

    public Integer getUnitRelation()
    {
        return unitRelation;
    }

    public void setUnitRelation(Integer unitRelation)
    {
        this.unitRelation = unitRelation;
    }

    public Boolean getUnlimited()
    {
        return unlimited;
    }

    public void setUnlimited(Boolean unlimited)
    {
        this.unlimited = unlimited;
    }

}
