package com.priteza.service.requestdto.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryRequest {

    @SerializedName("searchCriteria")
    @Expose
    private SearchCriteria searchCriteria;
    @SerializedName("subscriberIdentifier")
    @Expose
    private SubscriberIdentifier subscriberIdentifier;

    /**
     * No copy is made, so the caller shares the object held here.
     */
    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public SubscriberIdentifier getSubscriberIdentifier() {
        return subscriberIdentifier;
    }

    public void setSubscriberIdentifier(SubscriberIdentifier subscriberIdentifier) {
        this.subscriberIdentifier = subscriberIdentifier;
    }

}
