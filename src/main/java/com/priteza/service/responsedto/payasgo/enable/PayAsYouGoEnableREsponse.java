/*
 * Maps the reply to a pay-as-you-go enable request onto four fields, each bound by Gson to the
 * JSON key of the same name. All fields are boxed types, so a key missing from the JSON leaves its
 * field null rather than zero or empty, and the setters store whatever they are given without
 * checks.
 */
package com.priteza.service.responsedto.payasgo.enable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayAsYouGoEnableREsponse {
	/**
	 * Kept as an opaque String and never parsed, so any identifier format passes through
	 * unchanged.
	 */
	@Expose
    @SerializedName("correlationId")
    private String correlationId;
    @Expose
    @SerializedName("providerId")
    private Integer providerId;
    /**
     * Boxed, so unboxing it into an int throws NullPointerException when the JSON held no
     * responseCode.
     */
    @Expose
    @SerializedName("responseCode")
    private Integer responseCode;
    /**
     * Free text stored beside responseCode, and nothing in this class checks that the two agree.
     */
    @Expose
    @SerializedName("responseDetail")
    private String responseDetail;

    /**
     * 
     * @return
     *     The correlationId
     */
    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * 
     * @param correlationId
     *     The correlationId
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * 
     * @return
     *     The providerId
     */
    public Integer getProviderId() {
        return providerId;
    }

    /**
     * 
     * @param providerId
     *     The providerId
     */
    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The responseCode
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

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
