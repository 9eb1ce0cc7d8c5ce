/*
 * Gson model for an OTP answer.
 */
package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the legacy send/validate OTP calls: whether the code was sent or accepted.
 */
public class OTPResponse {

    /**
     * A primitive, so a body without the status key reads as false, the same as a rejected or
     * unsent code.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
