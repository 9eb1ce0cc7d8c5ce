/*
 * Moshi maps bundle_code, msisdn and type to JSON keys of the same names.
 */
package com.priteza.model.superhourdeals

import com.squareup.moshi.Json

/**
 * Fields are non-null and default to empty strings.
 */
data class ActiveSuperHoursRequestModel(
    @Json(name = "bundle_code") val bundle_code: String = "",
    @Json(name = "msisdn") val msisdn: String = "",
    @Json(name = "type") val type:String = ""

)
