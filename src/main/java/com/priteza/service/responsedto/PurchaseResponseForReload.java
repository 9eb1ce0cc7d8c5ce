package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseResponseForReload {


    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("topup_url")
    @Expose
    private String topup_url;

    @SerializedName("access_token")
    @Expose
    private String access_token;

    @SerializedName("refresh_token")
    @Expose
    private String refresh_token;

    /**
     * Integer rather than boolean, so the value arrives as a JSON number, not true or false.
     */
    @SerializedName("has_loan")
    @Expose
    private Integer has_loan;

    @SerializedName("loan_amount")
    @Expose
    private Integer loan_amount;

    @SerializedName("total_recharge_amount")
    @Expose
    private String total_recharge_amount;

    public void setTopup_url(String topup_url) {
        this.topup_url = topup_url;
    }

    public String getTopup_url() {
        if (topup_url == null){
            return "";
        }else {
            return topup_url;
        }
    }

    public void setHas_loan(Integer has_loan) {
        this.has_loan = has_loan;
    }

    /**
     * Despite the is prefix, it returns an Integer; a missing has_loan becomes 0, the same as an
     * explicit 0 from the server.
     */
    public Integer isHas_loan() {
        if (has_loan == null){
            return 0;
        }else {
            return has_loan;
        }
    }

    public void setLoan_amount(Integer loan_amount) {
        this.loan_amount = loan_amount;
    }

    public Integer getLoan_amount() {
        if (loan_amount == null){
            return 0;
        }else {
            return loan_amount;
        }
    }

    public void setTotal_recharge_amount(String total_recharge_amount) {
        this.total_recharge_amount = total_recharge_amount;
    }

    public String getTotal_recharge_amount() {
        if (total_recharge_amount == null){
            return "";
        }else {
            return total_recharge_amount;
        }
    }

    /**
     * Returns a String despite the is prefix. An absent status becomes "0", not "" as with the
     * other text fields, so a caller cannot tell it apart from a sent "0".
     */
    public String isStatus() {
        if (status == null){
            return "0";
        }else {
            return status;
        }

    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        if (message == null){
            return "";
        }else {
            return message;
        }

    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * An empty string means no token came back, so callers test for "" rather than null before
     * storing it.
     */
    public String getAccess_token() {
        if (access_token == null){
            return "";
        }else {
            return access_token;
        }

    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getRefresh_token() {
        if (refresh_token == null){
            return "";
        }else {
            return refresh_token;
        }
    }

}
