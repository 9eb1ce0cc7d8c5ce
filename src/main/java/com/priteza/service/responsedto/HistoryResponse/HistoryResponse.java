/*
 * Wraps the history reply so Gson reads its single top-level "HistoryRequest" key, spelled with a
 * capital H, into the historyRequest field.
 */
package com.priteza.service.responsedto.HistoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryResponse {

	@SerializedName("HistoryRequest")
	@Expose
	private HistoryRequest historyRequest;

	public HistoryRequest getHistoryRequest() {
		return historyRequest;
	}

	public void setHistoryRequest(HistoryRequest historyRequest) {
		this.historyRequest = historyRequest;
	}

}
