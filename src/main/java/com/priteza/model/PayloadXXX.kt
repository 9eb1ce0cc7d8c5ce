/*
 * Pairs an optional PackX list with an optional PartnerXX, both read-only.
 */
package com.priteza.model

data class PayloadXXX(
    val packs: List<PackX>?,
    val partner: PartnerXX?
)
