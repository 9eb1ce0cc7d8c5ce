/*
 * Wraps one VAS history fetch in a cold Flow that emits loading and then one result state; the
 * repository is called only when the flow is collected, not when invoke returns.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.VasHistoryResponse
import com.priteza.repository.VasHistoryRepository
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVasHistoryUseCaseImpl @Inject constructor(
    val repository: VasHistoryRepository
) : GetVasHistoryUseCase {
    override suspend fun invoke(): Flow<Resource<VasHistoryResponse>> = flow {
        emit(Resource.loading())
        val resourceData = repository.fetchVasHistory()
        // Success requires non-null data; otherwise the repository's error is emitted.
        if (resourceData.state == STATE.SUCCESS && resourceData.data != null) {
            emit(Resource.success(resourceData.data!!))
        } else {
            emit(Resource.error<VasHistoryResponse>(resourceData.error))
        }
    }
}
