/*
 * Immutable product record with price, validity and renewal fields; only isExpanded is a var, so
 * it can change after construction, and it starts as the string "0".
 */
package com.priteza.model.contentstreaming

data class Product(
    var isExpanded: String? = "0",
    val base_price: String,
    val code: String,
    val id: Int,
    val is_auto_renew: Int,
    val name: String,
    val price: String,
    val rank: Int,
    val subscription_type: String,
    val validity: String,
    val validity_unit: String
)
