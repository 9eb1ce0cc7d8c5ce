/*
 * Wraps a bundle's charge list.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * The charges made when a bundle is bought, under the key "Charge"; one charge comes as an object,
 * several as an array (ServiceGenerator's charge deserializers read both).
 */
public class InitialCharges {

    /**
     * Set only by the varargs constructor through Arrays.asList, which gives a fixed-size list
     * backed by the passed array; there is no getter.
     */
    @SerializedName("Charge")
    @Expose
    private List<Charge> charge = null;

    public InitialCharges(Charge... charge) {
        this.charge = Arrays.asList(charge);
    }
}
