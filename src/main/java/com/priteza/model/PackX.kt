/*
 * Holds a pack like Pack, but with BundleDetailsX, extra pack_details and plus_sign text, and an
 * isExpanded flag.
 */
package com.priteza.model

data class PackX(
    var isExpanded: String = "0",
    val bundle_code: String?,
    val bundle_details: BundleDetailsX?,
    val pack_details:String? = "",
    val created_at: String?,
    val end_date: String?,
    val id: Int? = 0,
    val link: Any?,
    val name: String?,
    val partner_id: Int? = 0,
    val start_date: String?,
    val status: Int?,
    val type: String?,
    val updated_at: String?,
    val plus_sign: String = "no"
)
