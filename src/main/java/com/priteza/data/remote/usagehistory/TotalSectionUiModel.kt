/*
 * Pairs an optional ItemData title with a required value string for one totals row.
 */
package com.priteza.data.remote.usagehistory

import com.priteza.model.usagehistory.ItemData

data class TotalSectionUiModel(val titleText: ItemData? = null, val valueText: String)
