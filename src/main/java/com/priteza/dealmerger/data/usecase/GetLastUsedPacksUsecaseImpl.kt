/*
 * Adapts the repository's last-used-packs call into a flow that emits a loading value, then a
 * single success or error outcome, for each collector.
 */
package com.priteza.dealmerger.data.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.LastUsedPackResponseNew
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.GetLastUsedPacksUsecase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLastUsedPacksUsecaseImpl @Inject constructor(
    val dealMergerRepo: DealMergerRepo
) : GetLastUsedPacksUsecase {

    /**
     * The repository call happens inside the flow builder, so it runs again on every new
     * collection.
     */
    override fun invoke(): Flow<Resource<LastUsedPackResponseNew>> = flow {
        emit(Resource.loading())

        dealMergerRepo.getLastUsedPacks().let { result ->
            val data = result.data
            when {
                // Only SUCCESS with non-null data yields success; every other combination forwards
                // result.error.
                result.state == STATE.SUCCESS && data != null -> emit(Resource.success(data))
                else -> emit(Resource.error(result.error))
            }
        }
    }
}
