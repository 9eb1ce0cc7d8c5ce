/*
 * Holds one bundle's price, validity, volume and status text, with prices kept as strings, not
 * numbers.
 */
package com.priteza.model.superhourdeals

/**
 * individual_optin_limit is the only Int field and defaults to 0; the other fields default to
 * empty strings.
 */
data class Bundle(
    val actual_price: String?="",
    val bundle_code: String?="",
    val bundle_type: String?="",
    val description: String?="",
    val display_price: String?="",
    val individual_optin_limit: Int?=0,
    val validity: String?="",
    val deal_status: String?="",
    val autorenewal_text: String?="",
    val vat_text: String?="",
    val volume: String?=""
)
