/*
 * Holds the currency unit types read from the capitalized JSON key CurrencyUnitType.
 */
package com.priteza.service.responsedto.currency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class Units
{

    @SerializedName("CurrencyUnitType")
    @Expose
    private List<CurrencyUnitType> currencyUnitType = null;


    /**
     * Arrays.asList yields a fixed-size list over the arguments, so add or remove throws, and no
     * arguments give an empty list. With no no-argument constructor, Gson builds the object
     * without calling this.
     */
    public Units(CurrencyUnitType... currencyUnitType) {
        this.currencyUnitType = Arrays.asList(currencyUnitType);
    }

    public List<CurrencyUnitType> getCurrencyUnitType()
    {
        return currencyUnitType;
    }

    public void setCurrencyUnitType(List<CurrencyUnitType> currencyUnitType)
    {
        this.currencyUnitType = currencyUnitType;
    }

}
