/*
 * Declares the usage history use case with an operator invoke, so callers call the instance like a
 * function and collect a Flow of Resource results.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import kotlinx.coroutines.flow.Flow

interface GetUsageHistoryMainUseCase {

    /**
     * Loading, then the usage history. true lets the repository answer from the copy it saved
     * (the sub-pages); the landing page fetches anew.
     */
    operator fun invoke(fromSaved: Boolean = false): Flow<Resource<UsageHistoryResponse>>
}
