/*
 * Holds the verification reply, read by Moshi from each @Json key: a status flag defaulting to
 * false, a title, a message and a gift history id.
 */
package com.priteza.model.verify_giftpack_otp

import com.squareup.moshi.Json

data class VerifyGiftOtpResponseModel(
    @Json(name = "status")
    var status: Boolean? = false,
    @Json(name = "title")
    var title: String? = "",
    @Json(name = "message")
    var message: String? = "",
    @Json(name = "gift_history_id")
    var gift_history_id: String? = ""
)
