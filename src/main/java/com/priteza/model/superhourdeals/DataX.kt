/*
 * Pairs a BundleX list with a SuperHourX; neither field allows null or has a default.
 */
package com.priteza.model.superhourdeals

data class DataX(
    val bundles: List<BundleX>,
    val super_hour: SuperHourX
)
