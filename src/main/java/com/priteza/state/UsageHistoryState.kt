/*
 * Usage history screen state with a loading flag, the response and an error; the response is the
 * only var field.
 */
package com.priteza.state

import com.priteza.data.remote.usagehistory.ErrorV2
import com.priteza.data.remote.usagehistory.UsageHistoryResponse

data class UsageHistoryState(
    val isLoading: Boolean = false,
    var data: UsageHistoryResponse? = null,
    val error: ErrorV2.Error? = null
)
