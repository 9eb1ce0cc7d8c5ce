/*
 * Sends filterData the first selected filter item under the recharge key, or null when data,
 * filters or a selection is missing.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData

internal class RechargeFilterAction(
    private val viewModel: UsageHistoryViewModel,
    private val filter: Resource<FilterSectionUiData>
) {
    suspend operator fun invoke() {
        viewModel.filterData(filter.data?.filters?.firstOrNull { it.isSelected }, "recharge")
    }
}
