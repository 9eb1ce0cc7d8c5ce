/*
 * Wraps one ChargeXX value that may be null, so readers must check it first.
 */
package com.priteza.model

data class InitialChargesXX(
    val Charge: ChargeXX?
)
