/*
 * Wraps the repository's deal-details lookup in a cold flow that emits a loading value, then a
 * success or error value, on each collection.
 */
package com.priteza.dealmerger.data.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.DealMergerDealDetailsUseCase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DealMergerDealDetailsUseCaseImpl @Inject constructor(
    private val repository: DealMergerRepo
) : DealMergerDealDetailsUseCase {

    /**
     * Nothing runs until the flow is collected, and every collection repeats the repository call
     * for the given dealId.
     */
    override fun invoke(dealId: String): Flow<Resource<DealDetailsResponse>> = flow {
        emit(Resource.loading()) // Emit loading state

        repository.getDealDetails(dealId).let { result ->
            val data = result.data
            when {
                // A SUCCESS state with null data still goes to the error branch.
                result.state == STATE.SUCCESS && data != null -> emit(Resource.success(data))
                else -> emit(Resource.error(result.error))
            }
        }
    }

}
