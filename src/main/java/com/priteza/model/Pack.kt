/*
 * Holds one pack's bundle code and details, dates, ids, link and status as nullable fields.
 */
package com.priteza.model

/**
 * No field has a default, so every value must be passed on construction.
 */
data class Pack(
    val bundle_code: String?,
    val bundle_details: BundleDetails?,
    val created_at: String?,
    val end_date: String?,
    val id: Int?,
    val link: Any?,
    val name: String?,
    val partner_id: Int?,
    val start_date: String?,
    val status: Int?,
    val type: String?,
    val updated_at: String?
)
