/*
 * Row model for usage history, where usage is the only property that can be reassigned after
 * construction.
 */
package com.priteza.fragment.viewmodel

data class MainUsageHistoryItemUiModel(
    val id: String,
    val type: String,
    val title: String,
    var usage: String? = null,
    val icon: String,
    val section: Int = -1,
)
