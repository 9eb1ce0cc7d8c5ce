/*
 * Holds one bundle record, with its price, volume, validity and dates, plus its chill-deal,
 * cashback and card fields, all kept as strings. Being a data class, it gets equals, hashCode,
 * toString and copy over every constructor property.
 */
package com.priteza.model

/**
 * The eleven properties from bonus_type onward have no defaults, so each construction must pass
 * them. Price and limit fields default to "0", and the other defaulted fields to "".
 */
data class Data(
    val actual_price: String? = "0",
    val bundle_code: String? = "",
    val bundle_description: String? = "",
    val bundle_type: String? = "",
    val display_price: String? = "0",
    val end_date_time: String? = "",
    var individual_opt_in_limit: String? = "0",
    val start_date_time: String? = "",
    val title: String? = "",
    val validity: String = "",
    val sort_order: String? = "",
    val volume: String? = "",

    //Chill deal
    val offer_chill_deal_code: String? = "",
    val offer_type: String? = "",
    val offer_chill_deal_price: String? = "",
    val offer_chill_deal_volume: String? = "",
    val offer_chill_deal_validity: String? = "",
    val offer_chill_deal_cashback: String? = "",
    val cashback_campaigncode: String? = "",
    val cashback_text: String? = "",
    val offer_cashback_campaigncode: String? = "",
    val vat_text: String? = "",
    val autorenewal_text: String? = "",

    var bonus_type: String?,
    var content: String?,
    var btn_txt: String?,
    var btn_deeplink: String?,
    var link: String?,
    var is_dynamic: String?,
    var card_retention_days: String?,
    var show_expiry_date: String?,
    var card_type: String?,
    var activation_start_date: String?,
    var activation_end_date: String?
)
