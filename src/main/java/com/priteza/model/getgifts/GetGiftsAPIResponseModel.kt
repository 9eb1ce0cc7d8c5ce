/*
 * Wraps a list of gift-pack Data with status, title and message; Moshi maps each field to its
 * same-named key.
 */
package com.priteza.model.getgifts

import com.squareup.moshi.Json

data class GetGiftsAPIResponseModel(
    @Json(name = "data")
    val data: List<Data>? = null,
    @Json(name = "status")
    val status: Boolean? = false,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "message")
    val message: String? = "",
)
