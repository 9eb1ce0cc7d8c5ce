package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasePlanRequestForRecharge {
    @SerializedName("combination_id")
    @Expose
    private String combination_id;
    @SerializedName("amount")
    @Expose
    private  String amount;


    public String getCombination_id() {
        // Only callers of the getter see "". Gson reads the field directly, so by default an unset
        // id is left out of the JSON rather than sent empty.
        if (combination_id == null){
            return "";
        }else {
            return combination_id;
        }
    }

    public void setCombination_id(String combination_id) {
        this.combination_id = combination_id;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getAmount() {
        // Same fallback as the id: null becomes "" for callers, while Gson's default output omits
        // the key.
        if (amount == null){
            return "";
        }else {
            return amount;
        }

    }
}
