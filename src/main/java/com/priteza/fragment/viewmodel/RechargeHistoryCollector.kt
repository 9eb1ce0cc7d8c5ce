/*
 * Forwards filtered recharge results to viewModel.updateRechargeHistory on the main dispatcher,
 * and skips them unless currentPage is "recharge".
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.RechargeScreenUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RechargeHistoryCollector(private val viewModel: UsageHistoryViewModel) :
    FlowCollector<Resource<RechargeScreenUiModel>> {
    override suspend fun emit(resource: Resource<RechargeScreenUiModel>) {
        if (viewModel.currentPage == "recharge") {
            withContext(Dispatchers.Main) {
                // All states, not only success, are passed on, and the view model decides how each
                // is handled.
                viewModel.updateRechargeHistory(resource)
            }
        }
    }
}
