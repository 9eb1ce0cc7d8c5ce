/*
 * Holds the maxUnits and usedUnits counts and the trafficType and zoneType labels of a
 * pay-as-you-go status entry. Gson fills each field from the JSON key of the same name, and every
 * field is boxed, so missing keys read back as null.
 */
package com.priteza.service.responsedto.payasgo.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payload {
	/**
	 * maxUnits and usedUnits are Integer, so arithmetic on them unboxes and throws
	 * NullPointerException when either key was missing from the JSON.
	 */
	@Expose
    @SerializedName("maxUnits")
    private Integer maxUnits;
    /**
     * trafficType and zoneType are raw strings, with no fixed value set enforced here.
     */
    @Expose
    @SerializedName("trafficType")
    private String trafficType;
    @Expose
    @SerializedName("usedUnits")
    private Integer usedUnits;
    @Expose
    @SerializedName("zoneType")
    private String zoneType;

    /**
     * 
     * @return
     *     The maxUnits
     */
    public Integer getMaxUnits() {
        return maxUnits;
    }

    /**
     * 
     * @param maxUnits
     *     The maxUnits
     */
    public void setMaxUnits(Integer maxUnits) {
        this.maxUnits = maxUnits;
    }

    /**
     * 
     * @return
     *     The trafficType
     */
    public String getTrafficType() {
        return trafficType;
    }

    /**
     * 
     * @param trafficType
     *     The trafficType
     */
    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }

    /**
     * 
     * @return
     *     The usedUnits
     */
    public Integer getUsedUnits() {
        return usedUnits;
    }

    /**
     * 
     * @param usedUnits
     *     The usedUnits
     */
    public void setUsedUnits(Integer usedUnits) {
        this.usedUnits = usedUnits;
    }

    /**
     * 
     * @return
     *     The zoneType
     */
    public String getZoneType() {
        return zoneType;
    }

    /**
     * 
     * @param zoneType
     *     The zoneType
     */
    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

}
