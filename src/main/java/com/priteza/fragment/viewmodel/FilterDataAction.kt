/*
 * Routes a filter request to the history source that matches pageType and collects its flow into
 * that page's collector. Each collect suspends run until the flow completes, so callers wait for
 * the whole result. A pageType that matches no branch falls through the when and does nothing. The
 * collectors check currentPage rather than pageType, so results are applied only when the two
 * agree.
 */
package com.priteza.fragment.viewmodel

import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.use_case.usagehistory.toVasHistoryUiModel

class FilterDataAction(
    private val pageType: String,
    private val viewModel: UsageHistoryViewModel,
    private val selectedFilter: FilterItemUiModel?
) {
    suspend fun run() {
        when (pageType) {
            "sms-history" -> {
                viewModel.getSmsHistoryScreenUiDataUseCase(selectedFilter).collect(SmsHistoryCollector(viewModel))
            }
            "internet-history" -> {
                viewModel.getInternetHistoryUiDataUseCaseImpl(selectedFilter).collect(InternetHistoryCollector(viewModel))
            }
            "voice-history" -> {
                viewModel.getCallHistoryScreenUiDataUseCase(selectedFilter).collect(CallHistoryCollector(viewModel))
            }
            "recharge" -> {
                viewModel.getRechargeHistoryScreenUiDataUseCase(selectedFilter).collect(
                    RechargeHistoryCollector(
                        viewModel
                    )
                )
            }
            "subscriptions" -> {
                // Subscriptions are filtered from the already stored screen state rather than
                // through a use case.
                viewModel._subscriptionHistoryScreenState.value.toVasHistoryUiModel(
                    selectedFilter,
                    viewModel.iconAssets
                ).collect(SubscriptionsCollector(viewModel))
            }
            "pack-history" -> {
                viewModel.getPackPurchaseHistoryUiDataUseCase(selectedFilter).collect(PackHistoryCollector(viewModel))
            }
            "bill-payment" -> {
                // Filters whatever bill-payment response is currently stored in the screen state,
                // which BillPaymentResponseCollector fills.
                viewModel.getBillPaymentHistoryUiDataUseCase(
                    viewModel._billPaymentHistoryScreenState.value.data,
                    selectedFilter,
                    viewModel.iconAssets
                ).collect(BillPaymentCollector(viewModel))
            }
        }
    }
}
