package com.priteza.service.requestdto.freebundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg0 {
    @SerializedName("crmUser")
    @Expose
    private String crmUser;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * The field is subscriberId, but the JSON key is msisdn, so the wire name differs from the
     * activation Arg0, which uses subscriberId.
     */
    @SerializedName("msisdn")
    @Expose
    private String subscriberId;

    public String getCrmUser() {
        return crmUser;
    }

    public void setCrmUser(String crmUser) {
        this.crmUser = crmUser;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
