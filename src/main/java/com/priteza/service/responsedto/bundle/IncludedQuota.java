/*
 * Wraps the list of quota entries found under the capitalized JSON key QuotaType; the list stays
 * null if that key is absent.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncludedQuota {

    @SerializedName("QuotaType")
    @Expose
    private List<QuotaType> quotaType = null;

    public List<QuotaType> getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(List<QuotaType> quotaType) {
        this.quotaType = quotaType;
    }

}
