/*
 * Filters the SMS history by the first item marked isSelected, passing null when the resource has
 * no data, filters or selection.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData

internal class SmsHistoryFilterAction(
    private val viewModel: UsageHistoryViewModel,
    private val filter: Resource<FilterSectionUiData>
) {
    suspend operator fun invoke() {
        viewModel.filterData(filter.data?.filters?.firstOrNull { it.isSelected }, "sms-history")
    }
}
