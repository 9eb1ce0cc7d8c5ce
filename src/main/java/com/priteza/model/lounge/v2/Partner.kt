/*
 * Holds one partner record as an immutable value: name, logo, banner list, schedule strings and
 * integer flags.
 */
package com.priteza.model.lounge.v2

/**
 * Every parameter has a default, so callers may pass any subset by name.
 */
data class Partner(
    val banners: List<String>? = listOf(),
    val category_id: Int? = 0,
    val created_at: String? = "",
    val details: String? = "",
    val end_date: String? = "",
    val id: Int? = 0,
    val link: Any? = Any(),
    val logo: String? = "",
    val name: String? = "",
    val position: Int? = 0,
    val send_pns: Int? = 0,
    val start_date: String? = "",
    val status: Int? = 0,
    val subscription_enabled: Int? = 0,
    val updated_at: String? = ""
)
