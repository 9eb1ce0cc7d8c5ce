/*
 * Serialized as {"action": ...} and nested under the actions key of SearchCriteria. One object
 * carries exactly one action string.
 */
package com.priteza.service.requestdto.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The action a history search selects, e.g. "BOUNDLE_ACTIVATE".
 */
public class Actions {

    @SerializedName("action")
    @Expose
    private String action;

    public void setAction(String action) {
        this.action = action;
    }
}
