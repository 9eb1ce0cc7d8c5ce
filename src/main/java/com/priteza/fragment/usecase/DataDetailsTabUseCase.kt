/*
 * Turns one repository fetch into a cold flow that emits loading and then either success with the
 * mapped list or error.
 */
package com.priteza.fragment.usecase

import com.priteza.data.common.Resource
import com.priteza.data.remote.datadetails.toDataDetailsModel
import com.priteza.model.datadetails.DataDetailsModel
import com.priteza.repository.DataDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataDetailsTabUseCase @Inject constructor(
    private val dataDetailsRepository: DataDetailsRepository
) {
    operator fun invoke(): Flow<Resource<List<DataDetailsModel>>> = flow {
        emit(Resource.loading())
        // A null data field counts as failure, so error is emitted and the flow completes without
        // a success.
        val current = dataDetailsRepository.fetchDataDetails().data ?: run {
            emit(Resource.error())
            return@flow
        }
        emit(Resource.success(current.toDataDetailsModel()))
    }
}
