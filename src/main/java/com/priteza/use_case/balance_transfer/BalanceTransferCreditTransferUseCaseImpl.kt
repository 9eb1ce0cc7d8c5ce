/*
 * Carries out the credit transfer by wrapping one repository call in a cold Flow. The Flow emits
 * loading, then success or error. Each collection makes the call again.
 */
package com.priteza.use_case.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.CreditTransferRequestModel
import com.priteza.data.remote.balance_transfer.CreditTransferResponseModel
import com.priteza.repository.balance_transfer.BalanceTransferCreditTransferRepository
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BalanceTransferCreditTransferUseCaseImpl @Inject constructor(
    private val repository: BalanceTransferCreditTransferRepository
) : BalanceTransferCreditTransferUseCase {

    override fun invoke(creditTransferRequest: CreditTransferRequestModel): Flow<Resource<CreditTransferResponseModel>> = flow {
        emit(Resource.loading())
        val result = repository.postBalanceTransferCreditTransfer(creditTransferRequest)
        // Success needs both the SUCCESS state and non-null data; otherwise result.error is
        // forwarded.
        if (result.state == STATE.SUCCESS && result.data != null) {
            emit(Resource.success(result.data))
        } else {
            emit(Resource.error(result.error))
        }
    }

}
