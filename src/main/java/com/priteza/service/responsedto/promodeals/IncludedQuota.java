/*
 * Holds the list of QuotaType entries read from the capitalised JSON key QuotaType.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class IncludedQuota {

    @Expose
    @SerializedName("QuotaType")
    private List<QuotaType> quotaType = null;


    /**
     * The list from Arrays.asList is fixed-size and backed by the varargs array, so add or remove
     * throws UnsupportedOperationException, and a call with no arguments gives an empty list.
     */
    public IncludedQuota(QuotaType... quotatypes) {
        quotaType = Arrays.asList(quotatypes);
    }

    /**
     * 
     * @return
     *     The quotaType
     */
    public List<QuotaType> getQuotaType() {
        return quotaType;
    }

    /**
     * 
     * @param quotaType
     *     The QuotaType
     */
    public void setQuotaType(List<QuotaType> quotaType) {
        this.quotaType = quotaType;
    }

}
