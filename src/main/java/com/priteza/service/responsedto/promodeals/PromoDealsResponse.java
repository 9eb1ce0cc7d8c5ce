/*
 * Wraps a promo deals reply: Gson reads the JSON key bundlesResponse into a BundlesResponse, which
 * in turn holds the Bundles and resCode, and the field is null when the key is missing.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoDealsResponse {

    @Expose
    @SerializedName("bundlesResponse")
    private BundlesResponse bundlesResponse;

    /**
     * 
     * @return
     *     The bundlesResponse
     */
    public BundlesResponse getBundlesResponse() {
        return bundlesResponse;
    }

    /**
     * 
     * @param bundlesResponse
     *     The bundlesResponse
     */
    public void setBundlesResponse(BundlesResponse bundlesResponse) {
        this.bundlesResponse = bundlesResponse;
    }

}
