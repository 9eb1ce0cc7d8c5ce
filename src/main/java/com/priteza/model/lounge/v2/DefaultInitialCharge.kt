/*
 * Holds a nullable amount, currency fields and relation, defaulting to zero or empty.
 */
package com.priteza.model.lounge.v2

data class DefaultInitialCharge(

    val amount: Int? = 0,

    val currencyId: Int? = 0,

    val currencyName: String? = "",

    val currencyUnitName: String? = "",

    val relation: Int? = 0
)
