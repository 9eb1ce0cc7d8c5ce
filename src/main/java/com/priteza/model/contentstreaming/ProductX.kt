/*
 * Holds package id, product code and price, all nullable and defaulting to 0 or empty.
 */
package com.priteza.model.contentstreaming

data class ProductX(
    val package_id: Int?=0,
    val product_code: String?="",
    val price: String?=""
)
