/*
 * Applies the pack-history filter by passing filterData the first item with isSelected set, or
 * null when data, filters or a selection is missing.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData

internal class PackHistoryFilterAction(
    private val viewModel: UsageHistoryViewModel,
    private val filter: Resource<FilterSectionUiData>
) {
    suspend operator fun invoke() {
        viewModel.filterData(
            filter.data?.filters?.firstOrNull { it.isSelected },
            "pack-history"
        )
    }
}
