/*
 * status is a String, not a boolean, so checking for success is a string comparison with "true".
 * Gson fills both fields by reflection, and only getters are offered.
 */
package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of ChangePasswordService: status "true" when the password was changed, else the
 * message to show.
 */
public class ChangePasswordResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
