/*
 * Declares a suspending usage history fetch that can reuse a saved result.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.UsageHistoryResponse

interface UsageHistoryRepository {
    suspend fun fetchUsageHistory(fromSaved: Boolean = false): Resource<UsageHistoryResponse>
}
