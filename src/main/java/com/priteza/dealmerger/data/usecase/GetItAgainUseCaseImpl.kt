/*
 * Exposes the repository's get-it-again fetch as a cold flow of Resource values: loading first,
 * then success when data arrived with a SUCCESS state, otherwise error.
 */
package com.priteza.dealmerger.data.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.GetItAgainResponse
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.GetItAgainUseCase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetItAgainUseCaseImpl @Inject constructor(
    val repository: DealMergerRepo
) : GetItAgainUseCase {

    /**
     * Declared as an operator, so callers can run it as useCase() and collect the returned flow.
     */
    override operator fun invoke(): Flow<Resource<GetItAgainResponse>> = flow {
        emit(Resource.loading()) // Emit loading state

        repository.getItAgain().let { result ->
            val data = result.data
            when {
                // The null check lets data pass to success as non-null; null data with SUCCESS is
                // reported as an error.
                result.state == STATE.SUCCESS && data != null -> emit(Resource.success(data))
                else -> emit(Resource.error(result.error))
            }
        }
    }
}
