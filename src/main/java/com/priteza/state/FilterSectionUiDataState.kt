/*
 * Immutable UI state for a filter section: a loading flag, a map of icon assets keyed by string,
 * and the filter items, with both left null until set.
 */
package com.priteza.state

import com.priteza.model.usagehistory.FilterItemUiModel

data class FilterSectionUiDataState(
    val isLoading: Boolean = false,
    val iconAssets: Map<String, String>? = null,
    val filters: List<FilterItemUiModel>? = null,
)
