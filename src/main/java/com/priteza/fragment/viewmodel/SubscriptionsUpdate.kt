/*
 * Appends a successful subscription filter result to the view model's filtered history and clears
 * the filtering flag, and ignores other states.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.SubscriptionScreenUiModel
import com.priteza.state.STATE

class SubscriptionsUpdate(
    private val resource: Resource<SubscriptionScreenUiModel>,
    private val viewModel: UsageHistoryViewModel
) {
    fun update() {
        when (resource.state) {
            STATE.SUCCESS -> {
                // No total-section data is added for this page.
                viewModel._filteredHistory.addAll(resource.data?.dataList ?: emptyList())
                viewModel._isFiltering.value = false
            }
            else -> {}
        }
    }
}
