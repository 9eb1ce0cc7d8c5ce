/*
 * Immutable screen state holding a total amount, list item rows and total-section entries; with no
 * arguments it is zero with empty lists.
 */
package com.priteza.model.usagehistory

import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel

data class BillPaymentScreenUiModel(
    val totalAmount: Double = 0.0,
    val dataList: List<ListItemUiModel> = emptyList(),
    val totalSectionData: List<TotalSectionUiModel> = emptyList(),
)
