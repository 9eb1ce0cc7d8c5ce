/*
 * Wraps one ChargeX value, which, unlike the field in InitialChargesXX, cannot be null.
 */
package com.priteza.model

data class InitialChargesX(
    val Charge: ChargeX
)
