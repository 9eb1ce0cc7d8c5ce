/*
 * Carries a single msisdn, which Moshi reads and writes under the JSON key msisdn.
 */
package com.priteza.model

import com.squareup.moshi.Json

data class ReloadAPIRequest(
    @Json(name = "msisdn")
    var msisdn: String,
)
