/*
 * Matches BundleDetails field for field but nests the X-suffixed types; every field is nullable
 * and equality is by value.
 */
package com.priteza.model

/**
 * defaultPeriodicCharge, numberOfRenewals and the periodicCharges items are Any?, so their
 * contents carry no static type.
 */
data class BundleDetailsX(
    val bundleCode: String?,
    val category: String?,
    val chargedUpfront: Boolean?,
    val defaultInitialCharge: DefaultInitialChargeX?,
    val defaultPeriodicCharge: Any?,
    val details: String?,
    val expires: Int?,
    val expiryUnit: String?,
    val group: GroupX?,
    val includedQuota: IncludedQuotaX?,
    val initialCharges: InitialChargesX?,
    val name: String?,
    val numberOfRenewals: Any?,
    val periodic: Boolean?,
    val periodicCharges: List<Any?>?,
    val type: String?
)
