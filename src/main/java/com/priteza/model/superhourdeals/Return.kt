/*
 * Maps JSON key "responseDetail" onto responseDetailMessage, which is an empty string when the key
 * is absent.
 */
package com.priteza.model.superhourdeals

import com.squareup.moshi.Json

data class Return(
   @Json(name = "responseDetail")
    val responseDetailMessage: String = "",
)
