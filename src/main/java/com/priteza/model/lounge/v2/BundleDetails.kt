/*
 * Holds one bundle's details as an immutable value, with every property nullable but defaulting to
 * an empty string, zero, false, an empty list or a new nested instance, so a value not passed in
 * starts non-null.
 */
package com.priteza.model.lounge.v2

/**
 * Every parameter has a default, so it can be built with no arguments, and the generated equals
 * and copy cover all properties.
 */
data class BundleDetails(
    val bundleCode: String? = "",
    val category: String? = "",
    val chargedUpfront: Boolean? = false,
    val defaultInitialCharge: DefaultInitialCharge? = DefaultInitialCharge(),
    val defaultPeriodicCharge: Any? = Any(),
    val details: String? = "",
    val expires: Int? = 0,
    val expiryUnit: String? = "",
    val group: Group? = Group(),
    val includedQuota: IncludedQuota? = IncludedQuota(),
    val initialCharges: InitialCharges? = InitialCharges(),
    val name: String? = "",
    val numberOfRenewals: List<Any>? = listOf(),
    val packName: List<Any>? = listOf(),
    val packed: Boolean? = false,
    val paymentOption: String? = "",
    val periodic: Boolean? = false,
    val periodicCharges: List<Any>? = listOf(),
    val type: String? = "",
    val validFrom: String? = "",
    val validTo: String? = ""
)
