package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single offer, not a list, despite the plural name.
 */
public class Loans {

    /**
     * The key is the capitalised "LoanInfoWithEligibility".
     */
    @SerializedName("LoanInfoWithEligibility")
    @Expose
    private LoanInfoWithEligibility loanInfoWithEligibility;

    public LoanInfoWithEligibility getLoanInfoWithEligibility() {
        return loanInfoWithEligibility;
    }

    public void setLoanInfoWithEligibility(LoanInfoWithEligibility loanInfoWithEligibility) {
        this.loanInfoWithEligibility = loanInfoWithEligibility;
    }
}
