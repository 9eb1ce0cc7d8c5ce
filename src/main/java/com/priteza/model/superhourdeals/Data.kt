/*
 * Holds the payload of a response; both fields allow null and default to null, so a missing key
 * gives null rather than an empty value.
 */
package com.priteza.model.superhourdeals

data class Data(
    val bundles: List<Bundle>? = null,
    val super_hour: SuperHour? = null
)
