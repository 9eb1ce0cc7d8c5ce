/*
 * Holds a nullable bundle code and weight, both required constructor arguments with Moshi key
 * names.
 */
package com.priteza.model

import com.squareup.moshi.Json

data class MsisdnBundle(
    @Json(name = "bundleCode")
    var bundleCode: String?,
    @Json(name = "weight")
    var weight: Int?,
)
