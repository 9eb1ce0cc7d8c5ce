/*
 * Pairs a Pckge with an int validity, both fixed at construction. It only carries the two values
 * and does no work of its own.
 */
package com.priteza.storage;

import com.priteza.service.responsedto.DataMixerResponse.Pckge;

/**
 * A package met again for a validity already recorded; DatabaseHelper folds its amount into the
 * first entry.
 */
public class PckgeValidity {

    private final Pckge pckge;
    private final int validity;

    public PckgeValidity(Pckge pckge, int validity) {
        this.pckge = pckge;
        this.validity = validity;
    }

    public Pckge getPckge() {
        return pckge;
    }

    public int getValidity() {
        return validity;
    }
}
