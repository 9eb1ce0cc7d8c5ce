/*
 * Holds four string values for reload, emergency loan, balance share and data share, which Gson
 * binds from snake_case keys to camelCase fields.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReloadAndShares {

    @SerializedName("reload")
    @Expose
    private String reload;
    /**
     * Renamed from emergency_loan, as the two share fields are renamed too. Getters return each
     * value unchanged with no parsing, so a missing key yields null.
     */
    @SerializedName("emergency_loan")
    @Expose
    private String emergencyLoan;
    @SerializedName("balance_share")
    @Expose
    private String balanceShare;
    @SerializedName("data_share")
    @Expose
    private String dataShare;

    public String getReload() {
        return reload;
    }

    public void setReload(String reload) {
        this.reload = reload;
    }

    public String getEmergencyLoan() {
        return emergencyLoan;
    }

    public void setEmergencyLoan(String emergencyLoan) {
        this.emergencyLoan = emergencyLoan;
    }

    public String getBalanceShare() {
        return balanceShare;
    }

    public void setBalanceShare(String balanceShare) {
        this.balanceShare = balanceShare;
    }

    public String getDataShare() {
        return dataShare;
    }

    public void setDataShare(String dataShare) {
        this.dataShare = dataShare;
    }

}
