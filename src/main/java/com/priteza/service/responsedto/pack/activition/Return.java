/*
 * Carries the responseDetail text of a pack activation reply as a plain Gson-mapped bean, and the
 * field stays null when the JSON has no responseDetail key.
 */
package com.priteza.service.responsedto.pack.activition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Return {
	@Expose
    @SerializedName("responseDetail")
    private String responseDetail;

    /**
     * 
     * @return
     *     The responseDetail
     */
    public String getResponseDetail() {
        return responseDetail;
    }

    /**
     * 
     * @param responseDetail
     *     The responseDetail
     */
    public void setResponseDetail(String responseDetail) {
        this.responseDetail = responseDetail;
    }

}
