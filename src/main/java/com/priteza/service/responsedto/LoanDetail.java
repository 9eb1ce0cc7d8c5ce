/*
 * Read-only loan offer. Example: amount 5000 with amountUnitRelation 100 is 50 taka.
 */
package com.priteza.service.responsedto;

/**
 * The loan offered: amount in the currency's smallest unit, and how many of those units make one
 * taka; the loan request sends both back.
 */
public class LoanDetail {

    private Long amount;

    private Long amountUnitRelation;

    public Long getAmount() {
        return amount;
    }

    public Long getAmountUnitRelation() {
        return amountUnitRelation;
    }
}
