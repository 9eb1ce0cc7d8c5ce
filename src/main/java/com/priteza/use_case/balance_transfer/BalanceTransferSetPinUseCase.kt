package com.priteza.use_case.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.SetPinRequestModel
import com.priteza.data.remote.balance_transfer.SetPinResponseModel

import kotlinx.coroutines.flow.Flow

/**
 * Contract for setting the balance-transfer PIN, returning a Flow of Resource states for the
 * response.
 */
interface BalanceTransferSetPinUseCase {
    operator fun invoke(pinRequest: SetPinRequestModel): Flow<Resource<SetPinResponseModel>>
}
