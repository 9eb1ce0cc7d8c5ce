/*
 * Invoking with a deep link and a card title yields a Flow of Resource-wrapped ProductIdResponse.
 */
package com.priteza.dealmerger.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.ProductIdResponse
import kotlinx.coroutines.flow.Flow

interface GetProductIdUsecase {

    operator fun invoke(deepLink:String,cardTitle:String): Flow<Resource<ProductIdResponse>>

}
