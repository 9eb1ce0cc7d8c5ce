/*
 * Holds recharge screen data: a total amount, list rows and total-section rows, each zero or empty
 * by default.
 */
package com.priteza.model.usagehistory

import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel

data class RechargeScreenUiModel(
    val totalAmount: Double = 0.0,
    val dataList: List<ListItemUiModel> = emptyList(),
    val totalSectionData: List<TotalSectionUiModel> = emptyList()
)
