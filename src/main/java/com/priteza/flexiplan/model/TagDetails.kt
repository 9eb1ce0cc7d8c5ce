/*
 * Gson maps this tag record, binding offer_id and service_class keys; every field defaults to
 * null.
 */
package com.priteza.flexiplan.model

import com.google.gson.annotations.SerializedName

data class TagDetails (
    var tag: String? = null,
    var type: String? = null,
    @SerializedName("offer_id") var offerId: Int? = null,
    @SerializedName("service_class") var serviceClass: List<Int>? = null
)
