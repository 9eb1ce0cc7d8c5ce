/*
 * Gift data carried as JSON, where each field name maps directly to a JSON key such as
 * gift_card_id or popup_title.
 */
package com.priteza.flexiplan.model;

import com.google.gson.Gson;

public class AtlGift {
    public String icon;
    public String title;
    public String message;
    public String gift_card_id;
    public String sender_name;
    public String image_url;
    public String image_title;
    public String popup_subtitle;
    public  String popup_title;
    public Theme theme;

    public static AtlGift fromJson(String json) {
        // Keys missing from the JSON leave the matching fields null.
        return new Gson().fromJson(json, AtlGift.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
