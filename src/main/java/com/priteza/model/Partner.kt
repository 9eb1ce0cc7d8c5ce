/*
 * Holds one partner record whose fields may all be null, except subscription_enabled, which is
 * non-null and defaults to 0 when omitted.
 */
package com.priteza.model

data class Partner(
    val banners: List<String>?,
    val category_id: Int?,
    val created_at: String?,
    val details: String?,
    val end_date: String?,
    val id: Int?,
    val link: Any?,
    val logo: String?,
    val name: String?,
    val position: Int?,
    val send_pns: Int?,
    val start_date: String?,
    val status: Int?,
    val updated_at: String?,
    val subscription_enabled: Int = 0
)
