/*
 * Body pairing a msisdn with an integer tnc value under Moshi keys.
 */
package com.priteza.service.requestdto

import com.squareup.moshi.Json

data class TosSetRequest(
    @Json(name = "msisdn") var msisdn: String,
    @Json(name = "tnc") var tnc: Int
)
