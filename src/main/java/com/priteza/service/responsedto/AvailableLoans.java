/*
 * With no SerializedName annotations, Gson matches the JSON keys responseCode, responseDetail and
 * loans to the field names exactly. Gson fills the fields directly, so only getters exist.
 */
package com.priteza.service.responsedto;

/**
 * Whether the server could say which loans are available (responseCode "OK" or "Failed", with the
 * reason in responseDetail), and the loans.
 */
public class AvailableLoans {

    private String responseCode;

    private String responseDetail;

    private Loans loans;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDetail() {
        return responseDetail;
    }

    public Loans getLoans() {
        return loans;
    }
}
