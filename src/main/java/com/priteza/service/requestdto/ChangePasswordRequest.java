package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("old_password")
    @Expose
    private String old_password;
    @SerializedName("new_password")
    @Expose
    private String new_password;
    /**
     * Primitive boolean, so it is always written out, as false when never set. The String fields
     * differ: Gson omits them by default while they are null.
     */
    @SerializedName("send_sms")
    @Expose
    private boolean send_sms;

    /**
     * There is no empty constructor, so code that builds one by hand must supply all four values.
     */
    public ChangePasswordRequest(String msisdn, String old_password, String new_password, boolean send_sms) {
        this.msisdn = msisdn;
        this.old_password = old_password;
        this.new_password = new_password;
        this.send_sms = send_sms;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public boolean isSend_sms() {
        return send_sms;
    }

    public void setSend_sms(boolean send_sms) {
        this.send_sms = send_sms;
    }
}
