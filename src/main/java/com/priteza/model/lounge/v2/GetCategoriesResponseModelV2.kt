/*
 * Wraps a nullable list of PayloadX items and a status string, both empty by default.
 */
package com.priteza.model.lounge.v2

data class GetCategoriesResponseModelV2(

    val payload: List<PayloadX>? = listOf(),

    val status: String? = ""
)
