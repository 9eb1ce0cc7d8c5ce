/*
 * Runs registration as a cold Flow. It emits loading, calls the repository once per collection,
 * then emits success or error.
 */
package com.priteza.use_case.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.RegisterRequestModel
import com.priteza.data.remote.balance_transfer.RegisterResponseModel
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepository
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BalanceTransferRegisterUseCaseImpl @Inject constructor(
    private val repository: BalanceTransferRegisterRepository
) : BalanceTransferRegisterUseCase {

    override fun invoke(registerRequest: RegisterRequestModel): Flow<Resource<RegisterResponseModel>> = flow {
        emit(Resource.loading())
        val result = repository.postBalanceTransferRegister(registerRequest)
        // A SUCCESS state with null data still goes to the error branch.
        if (result.state == STATE.SUCCESS && result.data != null) {
            emit(Resource.success(result.data))
        } else {
            emit(Resource.error(result.error))
        }
    }
}
