/*
 * Carries a mutable msisdn that Moshi maps to the msisdn key; it defaults to empty.
 */
package com.priteza.model.getgifts

import com.squareup.moshi.Json

data class GetGiftsAPIRequestModel(
    @Json(name = "msisdn")
    var msisdn: String? = ""
)
