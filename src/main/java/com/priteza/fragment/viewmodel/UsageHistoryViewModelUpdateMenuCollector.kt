package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.state.STATE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector class for updating the usage history menu based on landing page filter data.
 *
 * @property viewModel The usage history ViewModel instance
 */
internal class UsageHistoryViewModelUpdateMenuCollector(private val viewModel: UsageHistoryViewModel) :
    FlowCollector<Resource<FilterSectionUiData>> {

    override suspend fun emit(value: Resource<FilterSectionUiData>) {
        // Loading and error emissions return early, so the menu and PDF eligibility keep their
        // last successful values.
        if (value.state !== STATE.SUCCESS) return

        // Reads the state's current value instead of the emitted one. Only the first selected
        // filter counts, and it is null if none is selected or data is absent.
        val selectedFilter = viewModel._landingPageFilterDataState.value.data?.filters?.firstOrNull { it.isSelected }
        val (menuItems, isEligible) = viewModel.calculateMenuItemsTotalSection(selectedFilter)

        // Clearing before addAll replaces the menu rather than appending. Both UI-facing fields
        // change together on the main dispatcher.
        withContext(Dispatchers.Main) {
            viewModel._menuList.clear()
            viewModel._menuList.addAll(menuItems)
            viewModel._pdfDownloadEligibilityState.value = isEligible
        }
    }
}
