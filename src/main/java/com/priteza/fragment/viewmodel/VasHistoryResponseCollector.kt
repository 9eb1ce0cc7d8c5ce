/*
 * Publishes each VAS history resource, in any state, unchanged into
 * _subscriptionHistoryScreenState, so that state always holds the latest emission.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.VasHistoryResponse

import kotlinx.coroutines.flow.FlowCollector

private class VasHistoryResponseCollector(private val viewModel: UsageHistoryViewModel) : FlowCollector<Resource<VasHistoryResponse>> {
    override suspend fun emit(value: Resource<VasHistoryResponse>) {
        viewModel._subscriptionHistoryScreenState.value = value
    }
}
