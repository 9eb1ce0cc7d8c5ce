package com.priteza.use_case.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.CreditTransferRequestModel
import com.priteza.data.remote.balance_transfer.CreditTransferResponseModel

import kotlinx.coroutines.flow.Flow

/**
 * Contract for the credit-transfer action: calling it with a request returns a Flow of Resource
 * states that carry the response.
 */
interface BalanceTransferCreditTransferUseCase {
    operator fun invoke(creditTransferRequest: CreditTransferRequestModel): Flow<Resource<CreditTransferResponseModel>>
}
