/*
 * Wraps a Bundles object together with a resCode string, both read by Gson from keys of the same
 * name, and PromoDealsResponse nests one of these under bundlesResponse.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundlesResponse {

    @Expose
    @SerializedName("bundles")
    private Bundles bundles;
    /**
     * resCode is a String, not a number, so compare it with equals rather than numerically.
     */
    @Expose
    @SerializedName("resCode")
    private String resCode;

    /**
     * 
     * @return
     *     The bundles
     */
    public Bundles getBundles() {
        return bundles;
    }

    /**
     * 
     * @param bundles
     *     The bundles
     */
    public void setBundles(Bundles bundles) {
        this.bundles = bundles;
    }

    /**
     * 
     * @return
     *     The resCode
     */
    public String getResCode() {
        return resCode;
    }

    /**
     * 
     * @param resCode
     *     The resCode
     */
    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

}
