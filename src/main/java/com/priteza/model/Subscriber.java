/*
 * The subscriber type defaults to an empty string. The tag details field is transient, so
 * serialisation skips it.
 */
package com.priteza.model;

import com.priteza.flexiplan.model.MyOfferTagsDetails;

public class Subscriber implements Cloneable {
    public String type = "";
    public transient MyOfferTagsDetails my_offer_tags_details;
}
