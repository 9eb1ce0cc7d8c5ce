/*
 * Holds one reload bundle as mutable fields, each with a default, so an instance can be created
 * empty and filled later.
 */
package com.priteza.model

/**
 * Price appears as a string plus two integers; end_date and individual_opt_in_limit default to
 * "0", and only the five text fields may be null.
 */
data class OnlineReloadBundle(
    var combination_id: String = "",
    var price: String = "",
    var type: String = "",
    var actual_price: Int = 0,
    var bundle_code: String = "",
    var display_price: Int = 0,
    var end_date: String = "0",
    var individual_opt_in_limit: String = "0",
    var title: String = "",
    var validity: String = "",
    var volume: String = "",
    var sort_order: String = "",
    var bundle_description: String? = "",
    var cashback_text: String? = "",
    var cashback_campaigncode: String? = "",
    var vat_text: String? = "",
    var autorenewal_text: String? = ""
)
