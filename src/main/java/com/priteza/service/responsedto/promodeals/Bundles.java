/*
 * Wraps the bundle list of a promo deals answer.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * The bundles of a bundle list, under the key "BundleType"; the server sends one bundle as an
 * object and several as an array (ServiceGenerator.BundleTypeDeserializer reads both).
 */
public class Bundles {

    /**
     * The constructor stores Arrays.asList of the varargs array, a fixed-size list backed by it,
     * and getBundleType returns that same list, so adding or removing through it throws
     * UnsupportedOperationException.
     */
    @SerializedName("BundleType")
    @Expose
    private List<BundleType> bundleType = null;

    public Bundles(BundleType... bundleType) {
        this.bundleType = Arrays.asList(bundleType);
    }

    public List<BundleType> getBundleType() {
        return bundleType;
    }
}
