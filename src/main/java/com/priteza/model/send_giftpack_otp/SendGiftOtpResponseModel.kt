/*
 * Moshi fills these nullable fields from the JSON keys named in each @Json annotation.
 */
package com.priteza.model.send_giftpack_otp

import com.squareup.moshi.Json

/**
 * status defaults to false and the strings to empty.
 */
data class SendGiftOtpResponseModel(
    @Json(name = "status") var status: Boolean? = false,
    @Json(name = "title") var title: String? = "",
    @Json(name = "message") var message: String? = "",
    @Json(name = "gift_history_id") var gift_history_id: String? = ""

)
