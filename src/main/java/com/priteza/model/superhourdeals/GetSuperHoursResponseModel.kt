/*
 * Wraps the Data payload and a status flag; both properties are mutable, and status defaults to
 * false but may still be set to null.
 */
package com.priteza.model.superhourdeals

import com.squareup.moshi.Json

data class GetSuperHoursResponseModel(
    @Json(name = "data")
    var `data`: Data? = null,
    @Json(name = "status")
    var status: Boolean? = false
)
