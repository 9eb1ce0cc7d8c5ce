package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyLoanInitialPageResponse {

    @SerializedName("emergency_loan_amount")
    @Expose
    private String emergency_loan_amount;

    @SerializedName("max_balance_for_loan")
    @Expose
    private String max_balance_for_loan;

    @SerializedName("emergency_loan_faq")
    @Expose
    private String emergency_loan_faq;

    public String getMax_balance_for_loan() {
        // Unlike the other fields, a missing limit becomes "2" rather than "", so callers still
        // get a non-empty value when the server sends none.
        if (max_balance_for_loan==null){
            return "2";
        }else {
            return max_balance_for_loan;
        }
    }

    public void setMax_balance_for_loan(String max_balance_for_loan) {
        this.max_balance_for_loan = max_balance_for_loan;
    }

    public String getEmergency_loan_amount() {
        // An absent amount becomes "", so callers must treat an empty string as meaning no amount.
        if (emergency_loan_amount==null){
            return "";
        }else {
            return emergency_loan_amount;
        }
    }

    public void setEmergency_loan_amount(String emergency_loan_amount) {
        this.emergency_loan_amount = emergency_loan_amount;
    }

    public String getEmergency_loan_faq() {
        if (emergency_loan_faq==null){
            return "";
        }else {
            return emergency_loan_faq;
        }
    }

    public void setEmergency_loan_faq(String emergency_loan_faq) {
        this.emergency_loan_faq = emergency_loan_faq;
    }

    /**
     * Declared after the methods, but Gson maps fields by their annotation, so position in the
     * class does not affect parsing.
     */
    @SerializedName("loan_unavailable_faq")
    @Expose
    private String loan_unavailable_faq;

    public String getLoan_unavailable_faq() {
        if (loan_unavailable_faq==null){
            return "";
        }else {
            return loan_unavailable_faq;
        }
    }

    public void setLoan_unavailable_faq(String loan_unavailable_faq) {
        this.loan_unavailable_faq = loan_unavailable_faq;
    }
}
