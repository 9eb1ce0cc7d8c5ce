/*
 * Republishes each filter-section emission to _landingPageFilterDataState with its filters copied
 * into a new mutable list instead of the emitted list.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData

import kotlinx.coroutines.flow.FlowCollector

private class LandingPageFilterCollector(private val viewModel: UsageHistoryViewModel) : FlowCollector<Resource<FilterSectionUiData>> {
    override suspend fun emit(value: Resource<FilterSectionUiData>) {
        val filterList = mutableListOf<FilterItemUiModel>()
        filterList.addAll(value.data?.filters ?: emptyList())
        // When data is null, the copy keeps data null, so the empty list built above is dropped.
        viewModel._landingPageFilterDataState.value = value.copy(data = value.data?.copy(filters = filterList))
    }
}
