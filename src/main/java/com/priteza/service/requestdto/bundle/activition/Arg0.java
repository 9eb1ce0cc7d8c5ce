package com.priteza.service.requestdto.bundle.activition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the Arg0 in the freebundle package, so imports must pick the right
 * package. This one adds bundleCode and sends the subscriber under subscriberId rather than
 * msisdn.
 */
public class Arg0 {
    @SerializedName("bundleCode")
    @Expose
    private String bundleCode;
    @SerializedName("crmUser")
    @Expose
    private String crmUser;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    @SerializedName("subscriberId")
    @Expose
    private String subscriberId;


    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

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
