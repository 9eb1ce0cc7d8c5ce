/*
 * Contract for posting a register request, answered by a Resource that holds the register response
 * model or an error.
 */
package com.priteza.repository.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.RegisterRequestModel
import com.priteza.data.remote.balance_transfer.RegisterResponseModel

interface BalanceTransferRegisterRepository {
    suspend fun postBalanceTransferRegister(registerRequestModel: RegisterRequestModel): Resource<RegisterResponseModel>
}
