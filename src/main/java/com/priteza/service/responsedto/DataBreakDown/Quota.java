/*
 * Read-only pair of a currency code and the quota name given to matching accounts; each field is
 * null when its key is absent.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A data-mixer quota: accounts whose currencyId equals code take its name.
 */
public class Quota {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
