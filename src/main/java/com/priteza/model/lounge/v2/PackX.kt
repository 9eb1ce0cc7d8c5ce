/*
 * Holds one bundle pack's fields, including a nested BundleDetails, as nullable values defaulting
 * to empty strings, zero or a new BundleDetails.
 */
package com.priteza.model.lounge.v2

/**
 * Only isExpanded and partner_id are var, starting at "0" and "-1", so they can change after
 * construction.
 */
data class PackX(
    var isExpanded : String = "0",
    val bundle_code: String? = "",
    val bundle_details: BundleDetails? = BundleDetails(),
    val created_at: String? = "",
    val end_date: String? = "",
    val id: Int? = 0,
    val link: String? = "",
    val name: String? = "",
    val pack_details: String? = "",
    val partner_bundle_code: String? = "",
    val plus_sign: String? = "",
    val start_date: String? = "",
    val status: Int? = 0,
    val type: String? = "",
    val updated_at: String? = "",
    var partner_id:String? ="-1"
)
