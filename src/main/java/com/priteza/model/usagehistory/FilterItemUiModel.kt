/*
 * One filter option with a required limit, a selection flag, from/to Long bounds defaulting to 0,
 * and optional ItemData and icon.
 */
package com.priteza.model.usagehistory

data class FilterItemUiModel(
    val limit: Int,
    val isSelected: Boolean = false,
    val from: Long = 0L,
    val to: Long = 0L,
    val langManagerData: ItemData? = null,
    val icon: String? = null,
)
