package com.priteza.dealmerger.domain.model

/**
 * Represents a collection of Deal cards associated with this segment
 */
data class Segment(
    val id: Int? = null,
    val label: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val order: Int? = null,
    val isActive: Boolean? = true,
    val displayLimit: Int? = null,
    val bannerPosition: String? = null,
    val bannerRowNo: Int? = null,
    val cards: List<Int>? = null
)
