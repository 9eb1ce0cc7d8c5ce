/*
 * Moshi JSON result with a status, a message, a title and a gift history id.
 */
package com.priteza.model.init_giftpack_gift

import com.squareup.moshi.Json

/**
 * Missing keys default to false or empty strings, and null stays allowed.
 */
data class InitGiftResponseModel(

    @Json(name="status")
    var status: Boolean? = false,

    @Json(name="message")
    var message: String? = "",

    @Json(name="gift_history_id")
    var gift_history_id: String? = "",

    @Json(name="title")
    var title: String? = ""
)
