/*
 * Immutable holder that pairs a status flag and message with a Return value in _return.
 */
package com.priteza.model

data class ActiveBundleResponseModel(
    val status: Boolean,
    val message: String,
    val _return: Return
)
