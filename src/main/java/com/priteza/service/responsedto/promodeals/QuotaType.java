/*
 * Describes one quota entry in IncludedQuota's list: an integer amount tagged with a currency id
 * and name, plus rollover, unit relation and unlimited settings. Every field is a boxed type bound
 * by Gson to the same-named JSON key, so absent keys read back as null, and the setters accept any
 * value without checks.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotaType {

    /**
     * amount is an Integer, so unboxing it throws NullPointerException when the JSON lacked the
     * key, and nothing here bounds it to be non-negative.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;
    /**
     * currencyId and currencyName are stored separately, and nothing here checks that they
     * describe the same currency.
     */
    @Expose
    @SerializedName("currencyId")
    private String currencyId;
    @Expose
    @SerializedName("currencyName")
    private String currencyName;
    /**
     * rolloverEnabled and unlimited are three-state Booleans, so test them with
     * Boolean.TRUE.equals to treat null as false.
     */
    @Expose
    @SerializedName("rolloverEnabled")
    private Boolean rolloverEnabled;
    @Expose
    @SerializedName("unitRelation")
    private Integer unitRelation;
    /**
     * unlimited and amount are independent fields, and nothing here ignores or clears amount when
     * unlimited is true.
     */
    @Expose
    @SerializedName("unlimited")
    private Boolean unlimited;

    /**
     * 
     * @return
     *     The amount
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The currencyId
     */
    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * 
     * @param currencyId
     *     The currencyId
     */
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * 
     * @return
     *     The currencyName
     */
    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * 
     * @param currencyName
     *     The currencyName
     */
    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * 
     * @return
     *     The rolloverEnabled
     */
    public Boolean getRolloverEnabled() {
        return rolloverEnabled;
    }

    /**
     * 
     * @param rolloverEnabled
     *     The rolloverEnabled
     */
    public void setRolloverEnabled(Boolean rolloverEnabled) {
        this.rolloverEnabled = rolloverEnabled;
    }

    /**
     * 
     * @return
     *     The unitRelation
     */
    public Integer getUnitRelation() {
        return unitRelation;
    }

    /**
     * 
     * @param unitRelation
     *     The unitRelation
     */
    public void setUnitRelation(Integer unitRelation) {
        this.unitRelation = unitRelation;
    }

    /**
     * 
     * @return
     *     The unlimited
     */
    public Boolean getUnlimited() {
        return unlimited;
    }

    /**
     * 
     * @param unlimited
     *     The unlimited
     */
    public void setUnlimited(Boolean unlimited) {
        this.unlimited = unlimited;
    }

}
