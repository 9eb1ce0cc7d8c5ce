/*
 * Receives filtered pack-purchase results and hands them to PackHistoryUpdate on the main
 * dispatcher, but only while currentPage is "pack-history". Emissions that arrive after the user
 * has switched pages are dropped.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.PackPurchaseScreenUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PackHistoryCollector(private val viewModel: UsageHistoryViewModel) :
    FlowCollector<Resource<PackPurchaseScreenUiModel>> {
    override suspend fun emit(resource: Resource<PackPurchaseScreenUiModel>) {
        if (viewModel.currentPage == "pack-history") {
            withContext(Dispatchers.Main) {
                PackHistoryUpdate(resource, viewModel).update()
            }
        }
    }
}
