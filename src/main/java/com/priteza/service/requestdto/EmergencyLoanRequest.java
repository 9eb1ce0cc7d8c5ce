package com.priteza.service.requestdto;

public class EmergencyLoanRequest {

    /**
     * Has no Gson annotations, unlike most request types here.
     */
    private AvailableLoansRequest availableLoansRequest;

    public AvailableLoansRequest getAvailableLoansRequest() {
        return availableLoansRequest;
    }

    public void setAvailableLoansRequest(AvailableLoansRequest availableLoansRequest) {
        this.availableLoansRequest = availableLoansRequest;
    }
}
