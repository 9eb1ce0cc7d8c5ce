/*
 * Describes one gift pack as nullable strings; Moshi maps each field to the JSON key of the same
 * name, and each defaults to empty.
 */
package com.priteza.model.getgifts

import com.squareup.moshi.Json

data class Data(
    @Json(name = "giftpack_id")
    val giftpack_id: String? = "",
    @Json(name = "price")
    val price: String? = "",
    @Json(name = "validity")
    val validity: String? = "",
    @Json(name = "volume")
    val volume: String? = "",
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "vat_text")
    val vat_text: String? = "",
)
