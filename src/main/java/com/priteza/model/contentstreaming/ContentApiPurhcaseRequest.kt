/*
 * Purchase request pairing an msisdn with products; both are nullable and default to empty values.
 */
package com.priteza.model.contentstreaming

data class ContentApiPurhcaseRequest(
    val msisdn: String? = "",
    val products: List<ProductX>? = ArrayList()
)
