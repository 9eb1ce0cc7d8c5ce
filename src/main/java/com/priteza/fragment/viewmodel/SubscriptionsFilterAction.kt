/*
 * Applies the subscriptions filter with the first selected item from the resource, or null when
 * data is absent or nothing is selected.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData

internal class SubscriptionsFilterAction(
    private val viewModel: UsageHistoryViewModel,
    private val filter: Resource<FilterSectionUiData>
) {
    suspend operator fun invoke() {
        viewModel.filterData(filter.data?.filters?.firstOrNull { it.isSelected }, "subscriptions")
    }
}
