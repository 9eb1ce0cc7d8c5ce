/*
 * Wraps one nullable Charge, which defaults to a newly built Charge from its no-argument
 * constructor.
 */
package com.priteza.model.lounge.v2

data class InitialCharges(

    val Charge: Charge? = Charge()
)
