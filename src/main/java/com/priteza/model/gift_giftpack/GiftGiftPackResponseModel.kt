/*
 * Moshi JSON result with a boolean status plus a title and message.
 */
package com.priteza.model.gift_giftpack

import com.squareup.moshi.Json

/**
 * Omitted keys leave status false and both texts empty.
 */
data class GiftGiftPackResponseModel(

    @Json(name="status")
    var status: Boolean? = false,

    @Json(name="title")
    var title: String? = "",

    @Json(name="message")
    var message: String? = ""
)
