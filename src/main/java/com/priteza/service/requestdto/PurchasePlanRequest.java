package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasePlanRequest {
    /**
     * Kept as a String, so the value is sent as a JSON string, not a number.
     */
    @SerializedName("combination_id")
    @Expose
    private String combination_id;


    public String getCombination_id() {
        return combination_id;
    }

    public void setCombination_id(String combination_id) {
        this.combination_id = combination_id;
    }
}
