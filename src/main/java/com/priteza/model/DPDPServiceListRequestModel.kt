/*
 * Moshi request body carrying only the msisdn, under the JSON key "msisdn".
 */
package com.priteza.model

import com.squareup.moshi.Json

data class DPDPServiceListRequestModel(
        @Json(name = "msisdn")
        var msisdn: String
)
