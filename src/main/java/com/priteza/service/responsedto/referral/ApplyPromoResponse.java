/*
 * Read-only Gson model of a promo result; title and message are null when their keys are missing,
 * and nothing here supplies a fallback text.
 */
package com.priteza.service.responsedto.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of ReferralService.applyPromo: the title and message of the dialog the settings screens
 * show.
 */
public class ApplyPromoResponse {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
