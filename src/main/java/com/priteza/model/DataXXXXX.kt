/*
 * Bundle record holding a code, nested BundleDetailsXX, partner id, type and status, with start,
 * end, created and updated dates kept as strings; every field is nullable.
 */
package com.priteza.model

data class DataXXXXX(
    val bundle_code: String?,
    val bundle_details: BundleDetailsXX?,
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
