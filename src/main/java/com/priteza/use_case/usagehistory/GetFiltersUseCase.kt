/*
 * Contract for a use case that emits filter-section UI data from a map of icon assets.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterSectionUiData

import kotlinx.coroutines.flow.Flow

interface GetFiltersUseCase {
    operator fun invoke(iconAssets: Map<String, String>): Flow<Resource<FilterSectionUiData>>
}
