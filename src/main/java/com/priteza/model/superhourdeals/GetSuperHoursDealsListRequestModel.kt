/*
 * Carries the msisdn sent with a request, under JSON key "msisdn", defaulting to an empty string.
 */
package com.priteza.model.superhourdeals

import com.squareup.moshi.Json

data class GetSuperHoursDealsListRequestModel(
    @Json(name = "msisdn")
    val msisdn: String = "",
)
