/*
 * Gson fills the two private fields from the JSON keys status and message. The class has no
 * setters and no constructor of its own, so its values are read only through the two getters.
 */
package com.priteza.service.responsedto.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of ReferralService.getReferralUrl: whether the referral link was made, and the message
 * (the link to share, or why it wasn't made).
 */
public class ReferralUrlResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
