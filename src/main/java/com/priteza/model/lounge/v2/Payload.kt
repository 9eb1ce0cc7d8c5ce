/*
 * Holds one entry as an immutable value, with banner, title, type, pack id, partner name, sort
 * order and schedule strings.
 */
package com.priteza.model.lounge.v2

/**
 * Fields left unset fall back to empty strings or zero, and link falls back to a new Any instance.
 */
data class Payload(
    val banner: String? = "",
    val created_at: String? = "",
    val expiry_date: String? = "",
    val id: Int? = 0,
    val link: Any? = Any(),
    val pack_id: Int? = 0,
    val partner_name: String? = "",
    val sort_order: Int? = 0,
    val start_date: String? = "",
    val status: Int? = 0,
    val subscription_enabled: Int? = 0,
    val title: String? = "",
    val type: String? = "",
    val updated_at: String? = ""
)
