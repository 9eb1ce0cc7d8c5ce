/*
 * Groups an optional list of Pack entries with an optional PartnerX.
 */
package com.priteza.model

data class PayloadXX(
    var packs: List<Pack>?,
    val partner: PartnerX?
)
