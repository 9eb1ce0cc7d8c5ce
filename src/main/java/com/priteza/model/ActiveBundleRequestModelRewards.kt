/*
 * Immutable data class that wraps a single non-null bundle_code string.
 */
package com.priteza.model

data class ActiveBundleRequestModelRewards(
    val bundle_code: String,
)
