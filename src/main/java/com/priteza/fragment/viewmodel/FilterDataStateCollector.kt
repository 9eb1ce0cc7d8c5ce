/*
 * Forwards every emitted filter-section resource, whatever its state, straight into the view
 * model's _filterDataState, so each emission replaces the previous one.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData

import kotlinx.coroutines.flow.FlowCollector

private class FilterDataStateCollector(private val viewModel: UsageHistoryViewModel) : FlowCollector<Resource<FilterSectionUiData>> {
    override suspend fun emit(value: Resource<FilterSectionUiData>) {
        viewModel._filterDataState.value = value
    }
}
