/*
 * Holds the ChargedInfo object of a pack activation reply, which Gson reads and writes under the
 * capitalised JSON key ChargedInfo rather than the field's own name.
 */
package com.priteza.service.responsedto.pack.activition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Charges {
	@Expose
    @SerializedName("ChargedInfo")
    private ChargedInfo chargedInfo;

    /**
     * 
     * @return
     *     The chargedInfo
     */
    public ChargedInfo getChargedInfo() {
        return chargedInfo;
    }

    /**
     * 
     * @param chargedInfo
     *     The ChargedInfo
     */
    public void setChargedInfo(ChargedInfo chargedInfo) {
        this.chargedInfo = chargedInfo;
    }

}
