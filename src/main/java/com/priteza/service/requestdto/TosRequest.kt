/*
 * Body holding one msisdn, whose JSON key the Moshi annotation fixes.
 */
package com.priteza.service.requestdto

import com.squareup.moshi.Json

data class TosRequest(
    @Json(name = "msisdn") var msisdn: String
)
