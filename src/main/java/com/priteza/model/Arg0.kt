/*
 * Immutable holder of four non-null strings: bundleCode, crmUser, serviceType and subscriberId.
 */
package com.priteza.model

data class Arg0(
    val bundleCode: String,
    val crmUser: String,
    val serviceType: String,
    val subscriberId: String
)
