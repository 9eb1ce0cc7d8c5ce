/*
 * Holds internet usage screen data: a total, list rows and total-section rows, each zero or empty
 * by default.
 */
package com.priteza.model.usagehistory

import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel

data class InternetScreenUiModel(
    val total: Double = 0.0,
    val dataList: List<ListItemUiModel> = emptyList(),
    val totalSectionData: List<TotalSectionUiModel> = emptyList()
)
