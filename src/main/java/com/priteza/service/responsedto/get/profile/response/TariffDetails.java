/*
 * Holds only the tariff id from the tariff object; it is null when absent and has no setter.
 */
package com.priteza.service.responsedto.get.profile.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The tariff of a GetProfileResponse.
 */
public class TariffDetails {

    @SerializedName("tariffId")
    @Expose
    private String tariffId;

    public String getTariffId() {
        return tariffId;
    }
}
