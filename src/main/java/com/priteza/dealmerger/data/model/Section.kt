package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * One offers-page section of the deals payload; the view models turn each into a Segment.
 */
data class Section(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("displayLimit") val displayLimit: Int? = null,
    @SerializedName("cards") val cards: List<Int>? = null
)
