/*
 * The JSON key return is a Kotlin keyword, so @Json maps it onto returnObject.
 */
package com.priteza.model.superhourdeals

import com.squareup.moshi.Json

data class ActivateSuperHoursDealsResponseModel(
    val message: String? = "",
    @Json(name = "return") val returnObject: Return? = null,
    @Json(name = "status") val status: Boolean? = false
)
