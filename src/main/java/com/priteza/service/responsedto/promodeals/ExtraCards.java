/*
 * Maps the single referral_cards flag, and because it is a primitive boolean, a missing key leaves
 * it false instead of null.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraCards {

    @Expose
    @SerializedName("referral_cards")
    private boolean referral_cards;

    public boolean getReferral_cards() {
        return referral_cards;
    }

    public void setReferral_cards(boolean referral_cards) {
        this.referral_cards = referral_cards;
    }
}
