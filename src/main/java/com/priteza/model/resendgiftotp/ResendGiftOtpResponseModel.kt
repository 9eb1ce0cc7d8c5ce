/*
 * Moshi-mapped response for the resend call, read through matching JSON keys.
 */
package com.priteza.model.resendgiftotp

import com.squareup.moshi.Json

/**
 * Each field is nullable; status defaults to false, text fields to empty strings.
 */
data class ResendGiftOtpResponseModel(

    @Json(name = "status")
    var status : Boolean?=false,

    @Json(name = "title")
    var title : String?="",

    @Json(name = "message")
    var message : String?="",

    @Json(name = "gift_history_id")
    var gift_history_id : String?="",
)
