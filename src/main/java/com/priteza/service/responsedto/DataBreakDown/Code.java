/*
 * Read-only pair of a plan code and its shown title; each stays null when its key is absent, so a
 * match on code must allow for null.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A data-mixer plan: accounts whose accountReferenceId equals code belong to it, shown as title.
 */
public class Code {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("title")
    @Expose
    private String title;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
