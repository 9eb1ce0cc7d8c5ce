/*
 * Request body for deactivating one subscription, serialized by Moshi with explicit snake_case
 * JSON keys matching each property name.
 */
package com.priteza.model

import com.squareup.moshi.Json

data class DPDPDeactivateRequestModel(
        @Json(name = "msisdn")
        var msisdn: String,
        @Json(name = "product_identifier")
        var product_identifier: String,
        @Json(name = "service_identifier")
        var service_identifier: String,
        @Json(name = "subscription_id")
        var subscription_id: String
)
