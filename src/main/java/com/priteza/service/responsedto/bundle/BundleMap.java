/*
 * Gson target for a bundle map that holds a list of validity entries and a sort object; any key
 * missing from the JSON leaves its field null.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleMap
{

    /**
     * Stays null, not an empty list, when the JSON has no validities key.
     */
    @SerializedName("validities")
    @Expose
    private List<Validities> validities = null;
    @SerializedName("sort")
    @Expose
    private Sort sort;

    public List<Validities> getValidities()
    {
        return validities;
    }

    public void setValidities(List<Validities> validities)
    {
        this.validities = validities;
    }

    public Sort getSort()
    {
        return sort;
    }

    public void setSort(Sort sort)
    {
        this.sort = sort;
    }

}
