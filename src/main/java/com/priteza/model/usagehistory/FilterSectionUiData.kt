/*
 * Groups optional PageModel text, an icon asset map and filter options; only langData has a
 * default.
 */
package com.priteza.model.usagehistory

data class FilterSectionUiData(
    val langData: PageModel? = null,
    val iconAssets: Map<String, String>,
    val filters: List<FilterItemUiModel>,
)
