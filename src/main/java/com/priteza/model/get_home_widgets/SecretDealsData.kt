/*
 * Holds one deal record in which every field is a nullable, mutable string, so any numeric, date
 * or flag value has to be parsed by whoever reads it. Being a data class, its equals, hashCode,
 * toString, copy and component functions cover all declared fields.
 */
package com.priteza.model.get_home_widgets

/**
 * Every parameter has a default, so callers can name only the fields they have, and Kotlin also
 * emits a no-argument JVM constructor. individual_opt_in_limit, offer_chill_deal_price and
 * card_retention_days default to "0", so toInt() on an unset one gives 0, while the other fields
 * default to "", where toInt() throws. Any field can still be set to null.
 */
data class SecretDealsData(

    var actual_price: String?="",

    var bundle_code: String?="",

    var bundle_description: String?="",

    var bundle_type: String?="",

    var display_price: String?="",

    var end_date_time: String?="",

    var individual_opt_in_limit: String?="0",

    var sort_order: String?="",

    var start_date_time: String?="",

    var title: String?="",

    var validity: String?="",

    var volume: String?="",

    var offer_chill_deal_code: String?="",

    var offer_type: String?="",

    var offer_chill_deal_price: String?="0",

    var offer_chill_deal_volume: String?="",

    var offer_chill_deal_validity: String?="",

    var offer_chill_deal_cashback: String?="",

    var cashback_campaigncode: String?="",

    var offer_cashback_campaigncode: String?="",

    var cashback_text: String?="",

    var vat_text: String?="",

    var autorenewal_text: String?="",

    var combination_bundleCode: String?="",

    var combination_bundleType: String?="",

    var bonus_type: String?="",

    var content: String?="",

    var btn_txt: String?="",

    var btn_deeplink: String?="",

    var link: String?="",

    var is_dynamic:  String?="",

    var card_retention_days: String?="0",

    var show_expiry_date: String?="",

    var card_type: String?="",

    var activation_start_date: String?="",

    var activation_end_date: String?="",
    )
