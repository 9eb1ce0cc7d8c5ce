/*
 * Carries the account, data and SMS balance values that Gson reads from snake_case JSON keys into
 * camelCase fields.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Balance {

    /**
     * Balances are kept as the text received, not as numbers, so any arithmetic needs parsing
     * first. Each getter returns null when its key was absent.
     */
    @SerializedName("account_balance")
    @Expose
    private String accountBalance;
    @SerializedName("data_balance")
    @Expose
    private String dataBalance;
    @SerializedName("sms_balance")
    @Expose
    private String smsBalance;

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getDataBalance() {
        return dataBalance;
    }

    public void setDataBalance(String dataBalance) {
        this.dataBalance = dataBalance;
    }

    public String getSmsBalance() {
        return smsBalance;
    }

    public void setSmsBalance(String smsBalance) {
        this.smsBalance = smsBalance;
    }

}
