/*
 * Holds one balance account as Gson reads it. Every field is a String, a boxed number or a
 * Boolean, so a key the server leaves out gives null rather than 0 or false. Amounts are raw
 * counts in unit; a shown figure is the count divided by unit's relation.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One balance account of the subscriber: main balance, minutes, SMS, data or reward points, with
 * what is left (balance) and what was given (initialBalance), both counted in the unit.
 */
public class AccountType {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("category")
    @Expose
    private String category;

    /**
     * Null when the key is absent, and unboxing it for arithmetic then throws
     * NullPointerException. Example: 3072 with unit KB and relation 1024 shows as 3 MB.
     */
    @SerializedName("balance")
    @Expose
    private Long balance;

    /**
     * With balance, the used part is initialBalance minus balance, e.g. 5120 - 3072 = 2048 KB.
     */
    @SerializedName("initialBalance")
    @Expose
    private Long initialBalance;

    @SerializedName("unit")
    @Expose
    private Unit unit;

    @SerializedName("active")
    @Expose
    private Boolean active;

    /**
     * Boxed, so null is possible beside true and false, and unboxing null into a boolean throws.
     */
    @SerializedName("unlimited")
    @Expose
    private Boolean unlimited;

    @SerializedName("activeFrom")
    @Expose
    private String activeFrom;

    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("currencyId")
    @Expose
    private String currencyId;

    @SerializedName("accountReferenceId")
    @Expose
    private String accountReferenceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public Long getBalance() {
        return balance;
    }

    /**
     * The setters for name, balance, initial balance, unit and dates let a DataMixerAccounts row
     * carry summed totals instead of one account's values.
     */
    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getInitialBalance() {
        return initialBalance;
    }

    public void setInitialBalance(Long initialBalance) {
        this.initialBalance = initialBalance;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getUnlimited() {
        return unlimited;
    }

    public String getActiveFrom() {
        return activeFrom;
    }

    public void setActiveFrom(String activeFrom) {
        this.activeFrom = activeFrom;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getAccountReferenceId() {
        return accountReferenceId;
    }
}
