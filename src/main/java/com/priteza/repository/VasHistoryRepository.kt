/*
 * Declares a suspending fetch of VAS history wrapped in a Resource.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.VasHistoryResponse

interface VasHistoryRepository {
    suspend fun fetchVasHistory(): Resource<VasHistoryResponse>
}
