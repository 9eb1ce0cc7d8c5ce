/*
 * Holds a named, dated record whose partners list, and each entry in it, may be null.
 */
package com.priteza.model

data class Payload(
    val created_at: String?,
    val details: String?,
    val expiry_date: String?,
    val id: Int?,
    val name: String?,
    val partners: List<Partner?>?,
    val start_date: String?,
    val status: Int?,
    val updated_at: String?
)
