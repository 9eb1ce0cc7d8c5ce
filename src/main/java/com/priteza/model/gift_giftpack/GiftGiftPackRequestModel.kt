/*
 * Moshi JSON body pairing a gift history id with sender and receiver MSISDNs.
 */
package com.priteza.model.gift_giftpack

import com.squareup.moshi.Json

/**
 * Each field defaults to an empty string but still accepts null.
 */
data class GiftGiftPackRequestModel(

    @Json(name="gift_history_id")
    var gift_history_id: String? = "",

    @Json(name="sender_msisdn")
    var sender_msisdn: String? = "",

    @Json(name="receiver_msisdn")
    var receiver_msisdn: String? = ""
)
