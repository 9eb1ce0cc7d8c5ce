/*
 * Holds a JSON response body that Gson maps field by field through the @SerializedName keys: a
 * list of account entries, a detail string, lists of codes and quotas, and an emergency-balance
 * flag, all reached through plain getters and setters. Only the flag getter adds logic, turning an
 * absent value into false.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.util.ArrayList;

public class AccountInfoResponse {

	@SerializedName("payload")
	@Expose
	private ArrayList<AccountType> payload;

        @SerializedName("responseDetail")
        @Expose
        private String responseDetail;
        
        @SerializedName("codes")
        @Expose
        private ArrayList<Code> codes;

        @SerializedName("quotas")
	@Expose
	private ArrayList<Quota> quotas;
        
        /**
         * Boxed Boolean, so a response without this key leaves the field null rather than false;
         * the getter below covers that case.
         */
        @SerializedName("hasTakenEmergencyBalance")
        @Expose
        private Boolean hasTakenEmergencyBalance;

        public ArrayList<AccountType> getPayload() {
            return payload;
        }

        public void setPayload(ArrayList<AccountType> payload) {
            this.payload = payload;
        }

        public String getResponseDetail() {
            return responseDetail;
        }

        public void setResponseDetail(String responseDetail) {
            this.responseDetail = responseDetail;
        }

        public ArrayList<Code> getCodes() {
            return codes;
        }

        public void setCodes(ArrayList<Code> codes) {
            this.codes = codes;
        }

        public ArrayList<Quota> getQuotas() {
            return quotas;
        }

        public void setQuotas(ArrayList<Quota> quotas) {
            this.quotas = quotas;
        }

        public void setHasTakenEmergencyBalance(Boolean hasTakenEmergencyBalance) {
            this.hasTakenEmergencyBalance = hasTakenEmergencyBalance;
        }

        /**
         * Returns false when the field is null, for example when the key was missing from the
         * JSON, so callers can unbox the result safely; the stored field itself stays null.
         */
        public Boolean getHasTakenEmergencyBalance() {
            return Objects.requireNonNullElse(hasTakenEmergencyBalance,false);
        }

}
