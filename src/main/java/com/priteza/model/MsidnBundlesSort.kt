/*
 * Holds mutable mb and validity strings that Moshi maps to JSON keys of the same names.
 */
package com.priteza.model

import com.squareup.moshi.Json

data class MsidnBundlesSort(
    @Json(name = "mb")
    var mb: String? = "",
    @Json(name = "validity")
    var validity: String? = ""
)
