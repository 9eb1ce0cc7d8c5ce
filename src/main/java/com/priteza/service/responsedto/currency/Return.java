/*
 * Result object for a currency reply. It holds a String code, read from the key code rather than
 * the resCode used by the bundle results, and a currencies object; absent keys leave null.
 */
package com.priteza.service.responsedto.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Return
{

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("currencies")
    @Expose
    private Currencies currencies;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public Currencies getCurrencies()
    {
        return currencies;
    }

    public void setCurrencies(Currencies currencies)
    {
        this.currencies = currencies;
    }

}
