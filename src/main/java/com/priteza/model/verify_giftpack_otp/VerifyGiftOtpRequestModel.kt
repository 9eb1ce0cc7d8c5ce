/*
 * Carries the gift history id, sender OTP and both msisdn values sent for gift OTP verification,
 * each serialized under its @Json key.
 */
package com.priteza.model.verify_giftpack_otp

import com.squareup.moshi.Json

data class VerifyGiftOtpRequestModel(
    @Json(name = "gift_history_id")
    var gift_history_id: String? = "",
    @Json(name = "sender_otp")
    var sender_otp: String? = "",
    @Json(name = "sender_msisdn")
    var sender_msisdn: String? = "",
    @Json(name = "receiver_msisdn")
    var receiver_msisdn: String? = ""
)
