/*
 * Describes one bundle, with actual and display prices as Ints and every other attribute as a
 * String; no field has a default or allows null, so each must be supplied.
 */
package com.priteza.model.superhourdeals

data class BundleX(
    val actual_price: Int,
    val bundle_code: String,
    val bundle_type: String,
    val deal_status: String,
    val description: String,
    val display_price: Int,
    val individual_optin_limit: String,
    val validity: String,
    val volume: String
)
