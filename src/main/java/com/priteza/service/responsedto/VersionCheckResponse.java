package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckResponse {
    @SerializedName("action")
    @Expose
    private String action;
    /**
     * The JSON key is store_url, while the field is camelCase storeUrl.
     */
    @SerializedName("store_url")
    @Expose
    private String storeUrl;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null if the reply has no settings object, and the getter has no fallback, so callers must
     * check it before reading isReward_live.
     */
    @SerializedName("settings")
    @Expose
    private AppSettings settings;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AppSettings getSettings() {
        return settings;
    }

    public void setSettings(AppSettings settings) {
        this.settings = settings;
    }
}
