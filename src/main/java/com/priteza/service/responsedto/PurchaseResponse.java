/*
 * Gson model for a plan purchase result; title and message can be overwritten through the setters
 * before display.
 */
package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a data mixer plan purchase: whether the plan was bought, with the title and message
 * the result screen shows.
 */
public class PurchaseResponse {

    /**
     * A primitive, so a missing status key reads as false and cannot be told apart from a failed
     * purchase.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
