/*
 * Carries a bundle's details with every field nullable, so a missing value stays null; as a data
 * class it gets value equality and copy.
 */
package com.priteza.model

/**
 * Two fields are typed Any?, so callers must check or cast them before use.
 */
data class BundleDetails(
    val bundleCode: String?,
    val category: String?,
    val chargedUpfront: Boolean?,
    val defaultInitialCharge: DefaultInitialCharge?,
    val defaultPeriodicCharge: Any?,
    val details: String?,
    val expires: Int?,
    val expiryUnit: String?,
    val group: Group?,
    val includedQuota: IncludedQuota?,
    val initialCharges: InitialCharges?,
    val name: String?,
    val numberOfRenewals: Any?,
    val periodic: Boolean?,
    val periodicCharges: List<Any?>?,
    val type: String?
)
