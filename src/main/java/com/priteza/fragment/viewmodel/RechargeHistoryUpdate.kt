/*
 * Appends a successful recharge result's rows and totals to the view model's lists and ends
 * filtering. Other states change nothing.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.RechargeScreenUiModel
import com.priteza.state.STATE

internal suspend fun UsageHistoryViewModel.updateRechargeHistory(resource: Resource<RechargeScreenUiModel>) {
    // Runs on the caller's dispatcher and makes no page check.
    if (resource.state == STATE.SUCCESS) {
        _filteredHistory.addAll(
            resource.data?.dataList ?: emptyList()
        )
        _totalSectionDataState.addAll(
            resource.data?.totalSectionData ?: emptyList()
        )
        _isFiltering.value = false
    }
}
