package com.priteza.service.requestdto.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same JSON shape as HistoryRequestDto; only the Java type name differs.
 */
public class SessionIdDto {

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
