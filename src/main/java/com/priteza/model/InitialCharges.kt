/*
 * Wraps a single required Charge value in a one-field holder.
 */
package com.priteza.model

data class InitialCharges(
    val Charge: Charge
)
