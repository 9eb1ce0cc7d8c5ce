/*
 * Holds SMS screen data: an SMS count, a total cost, list rows and total-section rows, all zero or
 * empty by default.
 */
package com.priteza.model.usagehistory

import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel

data class SmsScreenUiModel(
    val totalSms: Int = 0,
    val totalCost: Double = 0.0,
    val dataList: List<ListItemUiModel> = emptyList(),
    val totalSectionData: List<TotalSectionUiModel> = emptyList()
)
