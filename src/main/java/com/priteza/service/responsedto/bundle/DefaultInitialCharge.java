/*
 * Price fields of a bundle; both are boxed and null when absent.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bundle's price: amount in the currency's smallest unit, and relation, the number of those
 * units in one taka (price = amount / relation).
 */
public class DefaultInitialCharge {

    @SerializedName("amount")
    @Expose
    private Long amount;
    /**
     * Example: amount 2550 with relation 100 gives 25 taka, because integer division truncates. A
     * null relation throws on unboxing, and 0 fails the division.
     */
    @SerializedName("relation")
    @Expose
    private Integer relation;

    public Long getAmount() {
        return amount;
    }

    public Integer getRelation() {
        return relation;
    }
}
