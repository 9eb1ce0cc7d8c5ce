package com.priteza.service.requestdto.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps HistoryRequest under the capitalised key "HistoryRequest"; SessionIdDto has the same
 * shape.
 */
public class HistoryRequestDto {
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
