/*
 * Carries the input for a loan lookup: a returnAll flag and the subscriber identity. Both are set
 * and read only through plain getters and setters.
 */
package com.priteza.service.requestdto;

import java.io.Serializable;

public class AvailableLoansRequest implements Serializable {

    /**
     * Boxed, so it can be null as well as true or false, and nothing here picks a default.
     */
    private Boolean returnAll;
    private SubscriberIdentifier subscriberIdentifier;

    public Boolean getReturnAll() {
        return returnAll;
    }

    public void setReturnAll(Boolean returnAll) {
        this.returnAll = returnAll;
    }

    public SubscriberIdentifier getSubscriberIdentifier() {
        return subscriberIdentifier;
    }

    public void setSubscriberIdentifier(SubscriberIdentifier subscriberIdentifier) {
        this.subscriberIdentifier = subscriberIdentifier;
    }
}
