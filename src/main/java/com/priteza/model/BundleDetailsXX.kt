/*
 * Holds one bundle's details as an immutable data class with value equality and copy support.
 * Every property is nullable, so readers must handle missing values.
 */
package com.priteza.model

/**
 * defaultPeriodicCharge and numberOfRenewals are typed Any?, so callers must check their runtime
 * type before use.
 */
data class BundleDetailsXX(
    val bundleCode: String?,
    val category: String?,
    val chargedUpfront: Boolean?,
    val defaultInitialCharge: DefaultInitialChargeXX?,
    val defaultPeriodicCharge: Any?,
    val description: String?,
    val expires: Int?,
    val expiryUnit: String?,
    val group: GroupXX?,
    val includedQuota: IncludedQuotaXX?,
    val initialCharges: InitialChargesXX?,
    val name: String?,
    val numberOfRenewals: Any?,
    val periodic: Boolean?,
    val periodicCharges: PeriodicChargesXX?,
    val type: String?
)
