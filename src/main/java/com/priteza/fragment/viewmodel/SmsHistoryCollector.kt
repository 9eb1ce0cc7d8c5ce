/*
 * Appends SMS-history results to the view model's shared history and total lists, but only while
 * the sms-history page is current. Updates run on the main thread, and a successful result ends
 * the filtering state.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.model.usagehistory.SmsScreenUiModel
import com.priteza.state.STATE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class SmsHistoryCollector(private val viewModel: UsageHistoryViewModel) : FlowCollector<Resource<SmsScreenUiModel>> {
    override suspend fun emit(value: Resource<SmsScreenUiModel>) {
        // A result that arrives after the page has changed is dropped, so its rows never reach
        // another page's lists.
        if (viewModel.currentPage != "sms-history") return
        withContext(Dispatchers.Main) {
            if (value.state == STATE.SUCCESS) {
                // A success with null data adds nothing but still clears the filtering flag.
                viewModel._filteredHistory.addAll(
                    value.data?.dataList ?: emptyList<ListItemUiModel>()
                )
                viewModel._totalSectionDataState.addAll(
                    value.data?.totalSectionData ?: emptyList<TotalSectionUiModel>()
                )
                viewModel._isFiltering.value = false
            }
        }
    }
}
