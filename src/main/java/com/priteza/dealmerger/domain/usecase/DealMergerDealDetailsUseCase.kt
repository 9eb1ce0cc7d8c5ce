/*
 * Invoking this object with a deal id yields a Flow of Resource-wrapped DealDetailsResponse.
 */
package com.priteza.dealmerger.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.DealDetailsResponse
import kotlinx.coroutines.flow.Flow

interface DealMergerDealDetailsUseCase {

    operator fun invoke(dealId:String): Flow<Resource<DealDetailsResponse>>

}
