/*
 * Pairs a PackX list with one Partner, defaulting to an empty list and a new Partner().
 */
package com.priteza.model.lounge.v2

data class PayloadXX(
    val packs: List<PackX>? = emptyList(),
    val partner: Partner? = Partner()
)
