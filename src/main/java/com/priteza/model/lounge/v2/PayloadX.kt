/*
 * Holds a named record with status, date strings and a list of packs; each field is nullable yet
 * defaults to empty or zero.
 */
package com.priteza.model.lounge.v2

data class PayloadX(
    val created_at: String? = "",
    val details: String? = "",
    val expiry_date: String? = "",
    val id: Int? = 0,
    val name: String? = "",
    val packs: List<Pack>? = emptyList(),
    val start_date: String? = "",
    val status: Int? = 0,
    val updated_at: String? = ""
)
