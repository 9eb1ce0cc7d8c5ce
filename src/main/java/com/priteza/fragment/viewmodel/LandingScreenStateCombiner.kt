/*
 * Merges the menu and filter resources into one landing-screen state: success only if both
 * succeed, error if either errors, otherwise loading.
 */
package com.priteza.fragment.viewmodel

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.state.STATE

internal class LandingScreenStateCombiner {
    operator fun invoke(
        menuListResource: Resource<out List<MainUsageHistoryItemUiModel?>>,
        filter: Resource<FilterSectionUiData>
    ): Resource<*> {
        return if (menuListResource.state == STATE.SUCCESS && filter.state == STATE.SUCCESS)
            Resource.success<Any>(null)
        else if (menuListResource.state == STATE.ERROR)
            Resource.error<Any>()
        else if (filter.state == STATE.ERROR)
            Resource.error<Any>()
        else
            Resource.loading<Any>()
    }
}
