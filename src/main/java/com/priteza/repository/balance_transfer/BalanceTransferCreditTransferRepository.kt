/*
 * Contract for posting a credit transfer request. The suspend call returns a Resource holding
 * either the response model or an error.
 */
package com.priteza.repository.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.CreditTransferRequestModel
import com.priteza.data.remote.balance_transfer.CreditTransferResponseModel

interface BalanceTransferCreditTransferRepository {
    suspend fun postBalanceTransferCreditTransfer(creditTransferRequestModel: CreditTransferRequestModel): Resource<CreditTransferResponseModel>
}
