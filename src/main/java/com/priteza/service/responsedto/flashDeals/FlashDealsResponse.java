/*
 * Wraps the flash deals found under the JSON key payload. Gson fills it with an ArrayList, or
 * leaves it null when the key is absent.
 */
package com.priteza.service.responsedto.flashDeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlashDealsResponse {
    @SerializedName("payload")
    @Expose
    ArrayList<FlashDeal> payload;

    public ArrayList<FlashDeal> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<FlashDeal> payload) {
        this.payload = payload;
    }
}
