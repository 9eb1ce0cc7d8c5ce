package com.priteza.fragment.viewmodel

/**
 * Collects landing page filter data flow and updates menu items and total section.
 */
internal suspend fun UsageHistoryViewModel.collectLandingPageFilterData() {
    // Suspends while the flow keeps emitting; cancel the calling coroutine to stop collecting.
    _landingPageFilterDataState.collect(UsageHistoryViewModelUpdateMenuCollector(this))
}
