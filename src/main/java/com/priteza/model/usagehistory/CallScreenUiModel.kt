/*
 * Screen state that keeps total usage and total cost as separate figures, next to list item rows
 * and total-section entries, all zero or empty by default.
 */
package com.priteza.model.usagehistory

import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel

data class CallScreenUiModel(
    val totalUsage: Double = 0.0,
    val totalCost: Double = 0.0,
    val dataList: List<ListItemUiModel> = emptyList(),
    val totalSectionData: List<TotalSectionUiModel> = emptyList(),
)
