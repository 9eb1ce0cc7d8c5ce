/*
 * Stores each usage-history response on the view model, requests filters only after a SUCCESS,
 * then refreshes the menu for every state, including loading and error.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.state.STATE

import kotlinx.coroutines.flow.FlowCollector

private class MainScreenDataCollector(private val viewModel: UsageHistoryViewModel) : FlowCollector<Resource<UsageHistoryResponse>> {
    override suspend fun emit(value: Resource<UsageHistoryResponse>) {
        viewModel.usageHistoryResponse = value
        if (value.state == STATE.SUCCESS)
            viewModel.getFilters()
        viewModel.updateMenu()
    }
}
