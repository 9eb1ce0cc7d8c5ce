/*
 * Applies a bill-payment filter result to the view model's shared lists, acting only on success.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.BillPaymentScreenUiModel
import com.priteza.state.STATE

class BillPaymentUpdate(
    private val resource: Resource<BillPaymentScreenUiModel>,
    private val viewModel: UsageHistoryViewModel
) {
    fun update() {
        when (resource.state) {
            STATE.SUCCESS -> {
                // Appends rather than replaces, and this method never clears either list first.
                viewModel._filteredHistory.addAll(resource.data?.dataList ?: emptyList())
                viewModel._totalSectionDataState.addAll(
                    resource.data?.totalSectionData ?: emptyList()
                )
                // Reached only on SUCCESS, so loading or error states leave the filtering flag as
                // it was.
                viewModel._isFiltering.value = false
            }
            else -> {}
        }
    }
}
