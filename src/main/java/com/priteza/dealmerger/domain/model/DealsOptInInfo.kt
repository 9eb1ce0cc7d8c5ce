/*
 * Holds an opt-in limit and a usage count, both -1 unless given.
 */
package com.priteza.dealmerger.domain.model

data class DealsOptInInfo constructor(
    val individualOptInLimit: Int = -1,
    val usageOptInCount: Int = -1
)
