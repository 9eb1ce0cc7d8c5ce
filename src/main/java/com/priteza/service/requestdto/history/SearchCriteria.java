/*
 * Four fields, set only through setters, which Gson writes as category, startDate, endDate and a
 * nested actions object. The dates are plain strings, so nothing checks their format or that
 * startDate comes first. Unset fields are omitted.
 */
package com.priteza.service.requestdto.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a history search selects: the category and actions of the entries, between two ISO dates.
 */
public class SearchCriteria {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("actions")
    @Expose
    private Actions actions;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }
}
