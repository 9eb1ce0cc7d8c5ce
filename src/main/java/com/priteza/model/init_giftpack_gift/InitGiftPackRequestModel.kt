/*
 * Moshi JSON body pairing a giftpack id with sender and receiver MSISDNs.
 */
package com.priteza.model.init_giftpack_gift

import com.squareup.moshi.Json

data class InitGiftPackRequestModel(

    @Json(name="giftpack_id")
    var giftpack_id: String? = "",

    @Json(name="sender_msisdn")
    var sender_msisdn: String? = "",

    @Json(name="receiver_msisdn")
    var receiver_msisdn: String? = ""
)
