/*
 * Read-only Gson model of the pay-as-you-go limits and the current payload.
 */
package com.priteza.service.responsedto.payasgo.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of SettingService.getStatus. The limits are in bytes; the screens divide them by interval
 * to show steps. A payload whose maxUnits is 0 means pay-as-you-go is off.
 */
public class GetPayAsGoStatusResponse {

    @Expose
    @SerializedName("responseDetail")
    private String responseDetail;
    /**
     * Boxed Integers, null when a key is absent; unboxing one for arithmetic then throws
     * NullPointerException. Note the key default_limit uses an underscore, unlike the others.
     */
    @Expose
    @SerializedName("minLimit")
    private Integer minLimit;
    @Expose
    @SerializedName("maxLimit")
    private Integer maxLimit;
    @Expose
    @SerializedName("default_limit")
    private Integer default_limit;
    /**
     * Example: maxLimit 1073741824 with interval 104857600 gives 10 steps, because integer
     * division truncates 10.24. An interval of 0 throws ArithmeticException.
     */
    @Expose
    @SerializedName("interval")
    private Integer interval;
    @Expose
    @SerializedName("payload")
    private Payload payload;

    public String getResponseDetail() {
        return responseDetail;
    }

    public Integer getMinLimit() {
        return minLimit;
    }

    public Integer getMaxLimit() {
        return maxLimit;
    }

    public Integer getDefault_limit() {
        return default_limit;
    }

    public Integer getInterval() {
        return interval;
    }

    public Payload getPayload() {
        return payload;
    }
}
