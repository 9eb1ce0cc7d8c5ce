/*
 * Contract for getting VAS history as a Flow of Resource states, called as useCase().
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.VasHistoryResponse
import kotlinx.coroutines.flow.Flow

interface GetVasHistoryUseCase {

    suspend operator fun invoke(): Flow<Resource<VasHistoryResponse>>

}
