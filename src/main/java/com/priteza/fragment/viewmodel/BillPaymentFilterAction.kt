/*
 * Passes the first selected bill-payment filter item, if any, to filterData.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData

internal suspend fun UsageHistoryViewModel.updateBillPaymentFilter(filter: Resource<FilterSectionUiData>) {
    val data: FilterSectionUiData? = filter.data
    // Null when data is missing, the filter list is null, or no item is selected.
    val selectedFilter = data?.filters?.firstOrNull { f: FilterItemUiModel -> f.isSelected }
    filterData(selectedFilter, "bill-payment")
}
