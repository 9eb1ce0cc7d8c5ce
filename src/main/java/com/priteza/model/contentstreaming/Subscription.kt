/*
 * Subscription record whose every field is a nullable String defaulting to empty, so it can be
 * built with no arguments.
 */
package com.priteza.model.contentstreaming

/**
 * package_id, price and is_auto_renew are Strings here, while Product holds id and is_auto_renew
 * as Int.
 */
data class Subscription(
    val expire_at: String?="",
    val is_auto_renew: String?="",
    val package_id: String?="",
    val package_slug: String?="",
    val partner_name: String?="",
    val price: String?="",
    val product_code: String?="",
    val product_txn_id: String?="",
    val product_type: String?="",
    val txn_id: String?="",
    val validity: String?="",
    val validity_unit: String?="",
    val partner_logo: String?="",
    val partner_url: String?=""
)
