package com.priteza.service.responsedto;

/**
 * The fee of a loan (LoanInfoWithEligibility); the app reads none of its fields.
 */
public class AdministrationFee {
}
