/*
 * Turns one repository fetch of usage history, chosen by fromSaved, into a cold Flow that emits
 * loading first and then one success or error state; each collection fetches again.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.repository.UsageHistoryRepository
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUsageHistoryMainUseCaseImpl @Inject constructor(
    private val repository: UsageHistoryRepository
) : GetUsageHistoryMainUseCase {
    override fun invoke(fromSaved: Boolean): Flow<Resource<UsageHistoryResponse>> = flow {
        emit(Resource.loading())
        val resourceData = repository.fetchUsageHistory(fromSaved)
        // A SUCCESS state whose data is null is emitted as an error, passing along the
        // repository's error value.
        if (resourceData.state == STATE.SUCCESS && resourceData.data != null) {
            emit(Resource.success(resourceData.data!!))
        } else {
            emit(Resource.error<UsageHistoryResponse>(resourceData.error))
        }
    }
}
