package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.state.STATE

internal class LandingScreenStateCombiner {
    operator fun invoke(
        it: Resource<out List<MainUsageHistoryItemUiModel?>>,
        filter: Resource<FilterSectionUiData>
    ): Resource<Any> {
        // Success needs both inputs successful and carries null data. An error in either wins over
        // loading.
        return if (it.state == STATE.SUCCESS && filter.state == STATE.SUCCESS)
            Resource.success(null)
        else if (it.state == STATE.ERROR)
            Resource.error()
        else if (filter.state == STATE.ERROR)
            Resource.error()
        else
            Resource.loading()
    }
}
