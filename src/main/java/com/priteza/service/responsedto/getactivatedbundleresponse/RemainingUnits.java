/*
 * Holds remaining unit entries read from the capitalized JSON key UnitsType.
 */
package com.priteza.service.responsedto.getactivatedbundleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class RemainingUnits
{

    @SerializedName("UnitsType")
    @Expose
    private List<UnitsType> unitsType = null;


    /**
     * Builds a fixed-size list over the arguments, empty when none are passed; Gson bypasses this
     * constructor.
     */
    public RemainingUnits(UnitsType... unitsType) {
        this.unitsType = Arrays.asList(unitsType);
    }

    public List<UnitsType> getUnitsType()
    {
        return unitsType;
    }

    public void setUnitsType(List<UnitsType> unitsType)
    {
        this.unitsType = unitsType;
    }

}
