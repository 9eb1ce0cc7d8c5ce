/*
 * Moshi-mapped request body whose four fields serialize under the same snake_case JSON keys.
 */
package com.priteza.model.resendgiftotp

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to an empty string.
 */
data class ResendGiftOtpRequestModel(

    @Json(name = "gift_history_id")
    var gift_history_id : String?="",

    @Json(name = "sender_msg")
    var sender_msg : String?="",

    @Json(name = "sender_msisdn")
    var sender_msisdn : String?="",

    @Json(name = "receiver_msisdn")
    var receiver_msisdn : String?="",

)
