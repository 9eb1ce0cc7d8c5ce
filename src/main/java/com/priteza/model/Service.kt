/*
 * Describes one service record; charge and activation_date are kept as plain strings, while status
 * is an Int.
 */
package com.priteza.model

data class Service(
    val name: String,
    val product_identifier: String,
    val service_identifier: String,
    val activation_date: String,
    val subscription_id: String,
    val charge: String,
    val status: Int
)
