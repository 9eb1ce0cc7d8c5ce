/*
 * Contract for posting a set-PIN request. Its Resource holds the response model or an error.
 */
package com.priteza.repository.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.SetPinRequestModel
import com.priteza.data.remote.balance_transfer.SetPinResponseModel

interface BalanceTransferSetPinRepository {
    suspend fun postBalanceTransferSetPin(setPinRequestModel: SetPinRequestModel): Resource<SetPinResponseModel>
}
