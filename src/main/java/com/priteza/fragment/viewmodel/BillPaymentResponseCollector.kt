/*
 * Stores each raw bill-payment history response in the view model's screen state, which
 * FilterDataAction later reads when filtering bill payments.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse

import kotlinx.coroutines.flow.FlowCollector

class BillPaymentResponseCollector(private val viewModel: UsageHistoryViewModel) :
    FlowCollector<Resource<BillPaymentHistoryResponse>> {
    override suspend fun emit(value: Resource<BillPaymentHistoryResponse>) {
        viewModel._billPaymentHistoryScreenState.value = value
    }
}
