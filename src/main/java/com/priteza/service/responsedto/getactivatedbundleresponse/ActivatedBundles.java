/*
 * Holds the activated bundle entries read from the capitalized JSON key ActivatedBundleType.
 */
package com.priteza.service.responsedto.getactivatedbundleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ActivatedBundles
{

    @SerializedName("ActivatedBundleType")
    @Expose
    private List<ActivatedBundleType> activatedBundleTypes = null;


    /**
     * Arrays.asList wraps the arguments in a fixed-size list, so add or remove throws. Gson finds
     * no no-argument constructor, so it skips this and sets the field directly.
     */
    public ActivatedBundles(ActivatedBundleType... types) {
        this.activatedBundleTypes = Arrays.asList(types);

    }

    public List<ActivatedBundleType> getActivatedBundleTypes()
    {
        return activatedBundleTypes;
    }

    public void setActivatedBundleTypes(List<ActivatedBundleType> activatedBundleTypes)
    {
        this.activatedBundleTypes = activatedBundleTypes;
    }

}
