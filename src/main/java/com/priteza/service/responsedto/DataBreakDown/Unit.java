/*
 * Describes the unit of an AccountType amount.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The unit an account counts in ("microTaka", "Seconds", "KB", "SMS", "skitcoins"), and how many of
 * it make one shown unit (relation: 100 microTaka a taka, 60 seconds a minute, 1024 KB a MB).
 */
public class Unit {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Boxed, so it is null if the server omits it. Unboxing null throws NullPointerException, and
     * integer division by 0 throws ArithmeticException, e.g. 2048 KB / 1024 = 2 MB.
     */
    @SerializedName("relation")
    @Expose
    private Integer relation;

    public String getName() {
        return name;
    }

    public Integer getRelation() {
        return relation;
    }
}
