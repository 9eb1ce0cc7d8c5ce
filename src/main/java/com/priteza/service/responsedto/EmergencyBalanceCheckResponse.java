package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyBalanceCheckResponse {
    @SerializedName("availableLoans")
    @Expose
    private AvailableLoans availableLoans;

    @SerializedName("emergency_loan_faq")
    @Expose
    private String emergency_loan_faq;

    public AvailableLoans getAvailableLoans() {
        return availableLoans;
    }

    public void setAvailableLoans(AvailableLoans availableLoans) {
        this.availableLoans = availableLoans;
    }

    public String getEmergency_loan_faq() {
        // If the field is null, because the key was absent or never set, the getter returns a
        // fixed built-in FAQ link instead. The field itself stays null.
        if (emergency_loan_faq == null){
            return "https://www.mobile-operator.example/faq/emergency-loan";
        }else {
            return emergency_loan_faq;
        }
    }

    public void setEmergency_loan_faq(String emergency_loan_faq) {
        this.emergency_loan_faq = emergency_loan_faq;
    }
}
