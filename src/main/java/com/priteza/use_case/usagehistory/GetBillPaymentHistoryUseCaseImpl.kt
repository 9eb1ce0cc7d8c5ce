/*
 * Fetches bill payment history from the repository and reports it as a flow of Resource states. It
 * always emits loading first, then exactly one success or error.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.repository.BillPaymentHistoryRepository
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBillPaymentHistoryUseCaseImpl @Inject constructor(
    val repository: BillPaymentHistoryRepository
) : GetBillPaymentHistoryUseCase {
    override  operator fun invoke(fromSaved: Boolean): Flow<com.priteza.data.common.Resource<BillPaymentHistoryResponse>> = flow {
        emit(Resource.loading())

        val billPaymentHistoryData = repository.fetchBillPaymentHistory()
        // A SUCCESS state with null data is also reported as an error, which makes the non-null
        // assertion below hold.
        if (billPaymentHistoryData.state == STATE.SUCCESS && billPaymentHistoryData.data != null) {
            emit(Resource.success(billPaymentHistoryData.data!!))
        } else {
            emit(Resource.error(error = billPaymentHistoryData.error))
        }
    }
}
