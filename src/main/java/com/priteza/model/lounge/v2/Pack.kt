/*
 * Holds one pack's fields as read-only nullable properties, each defaulting to an empty string,
 * zero or an empty list when not given.
 */
package com.priteza.model.lounge.v2

data class Pack(
    val banners: List<String>? = emptyList(),
    val category_id: Int? = 0,
    val details: String? = "",
    val end_date: String? = "",
    val id: Int? = 0,
    val link: String? = "",
    val logo: String? = "",
    val name: String? = "",
    val position: Int? = 0,
    val start_date: String? = "",
    val status: Int? = 0,
    val subscription_enabled: Int? = 0
)
