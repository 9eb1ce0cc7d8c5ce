/*
 * Immutable data class carrying bundle_code, bundle_type and msisdn as non-null strings.
 */
package com.priteza.model

data class ActiveBundleRequestModel(
    val bundle_code: String,
    val bundle_type: String,
    val msisdn: String
)
