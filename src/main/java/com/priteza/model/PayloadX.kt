/*
 * Holds one titled item tied to a pack and a partner as an immutable value.
 */
package com.priteza.model

/**
 * Only subscription_enabled is non-null, defaulting to 0.
 */
data class PayloadX(
    val banner: String?,
    val created_at: String?,
    val expiry_date: String?,
    val id: Int?,
    val link: Any?,
    val pack_id: Int?,
    val partner_id: Int?,
    val partner_name: String?,
    val sort_order: Int?,
    val start_date: String?,
    val status: Int?,
    val title: String?,
    val type: String?,
    val updated_at: String?,
    val subscription_enabled: Int = 0
)
