/*
 * Turns the repository's BTL pack fetch into a flow that emits a loading value first, then one
 * success or error value, each time it is collected.
 */
package com.priteza.dealmerger.data.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BtlPackResponse
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBtlPacksUsecaseImpl @Inject constructor(
    private val dealMergerRepo: DealMergerRepo
) : GetBtlPacksUsecase {

    override fun invoke(): Flow<Resource<BtlPackResponse>> = flow {
        // Collectors see this loading value before the repository is asked for anything.
        emit(Resource.loading())

        dealMergerRepo.getBtlPacks().let { result ->
            val data = result.data
            when {
                // Success needs both the SUCCESS state and non-null data; any other state, or null
                // data, emits the result's error instead.
                result.state == STATE.SUCCESS && data != null -> emit(Resource.success(data))
                else -> emit(Resource.error(result.error))
            }
        }
    }
}
