/*
 * Groups the subscription screen's list rows and totals rows, both empty unless supplied.
 */
package com.priteza.data.remote.usagehistory

data class SubscriptionScreenUiModel(
    val dataList: List<ListItemUiModel> = emptyList(),
    val totalSectionData: List<TotalSectionUiModel> = emptyList()
)
