/*
 * Receives filtered subscription results built from the stored subscription state and applies them
 * through SubscriptionsUpdate on the main dispatcher.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.SubscriptionScreenUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubscriptionsCollector(private val viewModel: UsageHistoryViewModel) :
    FlowCollector<Resource<SubscriptionScreenUiModel>> {
    override suspend fun emit(resource: Resource<SubscriptionScreenUiModel>) {
        // Drops the emission when the user has moved off the subscriptions page.
        if (viewModel.currentPage == "subscriptions") {
            withContext(Dispatchers.Main) {
                SubscriptionsUpdate(resource, viewModel).update()
            }
        }
    }
}
