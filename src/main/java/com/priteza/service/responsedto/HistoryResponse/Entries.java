/*
 * Gson model for the found history entries; the list is null if the HistoryEntry key is missing,
 * and it is handed out without copying.
 */
package com.priteza.service.responsedto.HistoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The entries a history search found.
 */
public class Entries {

    @SerializedName("HistoryEntry")
    @Expose
    private List<HistoryEntry> historyEntry;

    public List<HistoryEntry> getHistoryEntry() {
        return historyEntry;
    }
}
