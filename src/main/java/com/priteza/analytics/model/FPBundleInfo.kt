/*
 * Immutable value of a nullable bundle code, five integer counts, a price and a discount.
 */
package com.priteza.analytics.model

data class FPBundleInfo(
    val bundleCode: String?,
    val day: Int,
    val voice: Int,
    val data: Int,
    val sms: Int,
    val bioscope: Int,
    val price: Double,
    val discount: Int
)
