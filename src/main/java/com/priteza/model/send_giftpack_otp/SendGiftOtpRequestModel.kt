/*
 * Carries five nullable string fields that Moshi maps to snake_case JSON keys through their @Json
 * names.
 */
package com.priteza.model.send_giftpack_otp

import com.squareup.moshi.Json

/**
 * Unset fields default to empty strings, not null.
 */
data class SendGiftOtpRequestModel(
    @Json(name = "gift_history_id") var gift_history_id: String? = "",
    @Json(name = "sender_msg") var sender_msg: String? = "",
    @Json(name = "sender_msisdn") var sender_msisdn: String? = "",
    @Json(name = "sender_subscriber_id") var sender_subscriber_id: String? = "",
    @Json(name = "receiver_msisdn") var receiver_msisdn: String? = ""

)
