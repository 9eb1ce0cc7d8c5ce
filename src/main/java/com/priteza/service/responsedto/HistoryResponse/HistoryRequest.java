/*
 * Holds the body found under the HistoryRequest key of a history reply: an Entries container, a
 * result code, and search-criteria and subscriber-identifier objects whose classes come from the
 * requestdto history package. Each field is bound by @SerializedName to the JSON key of the same
 * name and is read or replaced through plain accessors.
 */
package com.priteza.service.responsedto.HistoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priteza.service.requestdto.history.SearchCriteria;
import com.priteza.service.requestdto.history.SubscriberIdentifier;

public class HistoryRequest {

	@SerializedName("entries")
	@Expose
	private Entries entries;
	@SerializedName("resultCode")
	@Expose
	private String resultCode;
	@SerializedName("searchCriteria")
	@Expose
	private SearchCriteria searchCriteria;
	@SerializedName("subscriberIdentifier")
	@Expose
	private SubscriberIdentifier subscriberIdentifier;

	public Entries getEntries() {
		return entries;
	}

	public void setEntries(Entries entries) {
		this.entries = entries;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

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
