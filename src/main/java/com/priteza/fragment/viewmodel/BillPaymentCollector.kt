/*
 * Receives filtered bill-payment results and applies them on the main dispatcher through
 * BillPaymentUpdate, but only while the view model's current page is "bill-payment".
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.BillPaymentScreenUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class BillPaymentCollector(private val viewModel: UsageHistoryViewModel) :
    FlowCollector<Resource<BillPaymentScreenUiModel>> {
    override suspend fun emit(resource: Resource<BillPaymentScreenUiModel>) {
        // Emissions that arrive after the user has left this page are dropped.
        if (viewModel.currentPage == "bill-payment") {
            withContext(Dispatchers.Main) {
                BillPaymentUpdate(resource, viewModel).update()
            }
        }
    }
}
