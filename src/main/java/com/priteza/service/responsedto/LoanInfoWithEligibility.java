package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanInfoWithEligibility {
    @SerializedName("administrationFee")
    @Expose
    private AdministrationFee administrationFee;
    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("loanDetail")
    @Expose
    private LoanDetail loanDetail;
    /**
     * Boxed Boolean, so an absent key gives null, which is not the same as false. Unboxing a null
     * Boolean directly throws a NullPointerException.
     */
    @SerializedName("eligibility")
    @Expose
    private Boolean eligibility;

    public AdministrationFee getAdministrationFee() {
        return administrationFee;
    }

    public void setAdministrationFee(AdministrationFee administrationFee) {
        this.administrationFee = administrationFee;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public LoanDetail getLoanDetail() {
        return loanDetail;
    }

    public void setLoanDetail(LoanDetail loanDetail) {
        this.loanDetail = loanDetail;
    }

    public Boolean getEligibility() {
        return eligibility;
    }

    public void setEligibility(Boolean eligibility) {
        this.eligibility = eligibility;
    }
}
