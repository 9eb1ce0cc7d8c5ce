/*
 * Describes one entry of the bottom_menu list in AppSettingsResponse: a title plus a deeplink and
 * its type, bound from JSON by Gson.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomMenu {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Maps the deeplink_type key to a camelCase field. All three getters return null when their
     * key is missing.
     */
    @SerializedName("deeplink_type")
    @Expose
    private String deeplinkType;

    @SerializedName("deeplink")
    @Expose
    private String deeplink;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeeplinkType() {
        return deeplinkType;
    }

    public void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

}
