/*
 * Carries two Moshi-mapped text values, mb and validity.
 */
package com.priteza.model

import com.squareup.moshi.Json

data class PromoDealsSort(
    @Json(name = "mb")
    var mb: String? = "",
    @Json(name = "validity")
    var validity: String? = ""
)
