/*
 * Holds bundle_code, msisdn and bundle_type, in a different positional order from
 * ActiveBundleRequestModel.
 */
package com.priteza.model

data class ActiveSecretBundleRequestModel(
    val bundle_code: String,
    val msisdn: String,
    val bundle_type: String
)
