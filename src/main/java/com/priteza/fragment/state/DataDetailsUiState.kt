/*
 * Immutable screen state for the data details tab, whose defaults describe a first load in
 * progress.
 */
package com.priteza.fragment.state

import com.priteza.model.datadetails.DataDetailsModel

data class DataDetailsUiState(
    val loading: Boolean = true,
    val goToPromoDeals: Boolean = false,
    val dataDetailsModel: List<DataDetailsModel> = emptyList(),
    val isNotEmpty: Boolean = true,
    val isError: Boolean = false
)
