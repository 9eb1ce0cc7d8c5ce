package com.priteza.use_case.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.RegisterRequestModel
import com.priteza.data.remote.balance_transfer.RegisterResponseModel

import kotlinx.coroutines.flow.Flow

/**
 * Contract for balance-transfer registration: calling it with a request returns a Flow of Resource
 * states that carry the response.
 */
interface BalanceTransferRegisterUseCase {
    operator fun invoke(registerRequest: RegisterRequestModel): Flow<Resource<RegisterResponseModel>>
}
