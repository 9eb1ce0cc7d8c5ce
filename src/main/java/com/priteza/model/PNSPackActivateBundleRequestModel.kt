/*
 * Carries four nullable string fields for bundle activation, each defaulting to empty.
 */
package com.priteza.model

data class PNSPackActivateBundleRequestModel(
    val bundle_code: String? = "",
    val msisdn: String? = "",
    val notification_id: String? = "",
    val type: String? = ""
)
