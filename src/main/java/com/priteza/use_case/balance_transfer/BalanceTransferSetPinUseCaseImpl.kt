/*
 * Turns one set-PIN repository call into a cold Flow that emits a loading Resource and then a
 * single success or error Resource. The repository is called only when the flow is collected, and
 * again on each new collection.
 */
package com.priteza.use_case.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.SetPinRequestModel
import com.priteza.data.remote.balance_transfer.SetPinResponseModel
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepository
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BalanceTransferSetPinUseCaseImpl
@Inject
constructor(
    private val repository: BalanceTransferSetPinRepository
) : BalanceTransferSetPinUseCase {

    override fun invoke(pinRequest: SetPinRequestModel): Flow<Resource<SetPinResponseModel>> =
        flow {
            emit(Resource.loading())
            val resource = repository.postBalanceTransferSetPin(pinRequest)
            // Both checks must pass, so a success state that carries null data still reaches the
            // caller as an error.
            if (resource.state == STATE.SUCCESS && resource.data != null) {
                emit(Resource.success(resource.data))
            } else {
                emit(Resource.error(resource.error))
            }
        }

}
