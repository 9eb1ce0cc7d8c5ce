/*
 * Gson writes the number under the key id. If it is never set, the object serializes as {}.
 */
package com.priteza.service.requestdto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber an AvailableLoansRequest is about, by number.
 */
public class SubscriberIdentifier {

    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
