/*
 * Invoking this with no arguments returns a Flow of Resource-wrapped BtlPackResponse.
 */
package com.priteza.dealmerger.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BtlPackResponse
import kotlinx.coroutines.flow.Flow

interface GetBtlPacksUsecase {

    operator fun invoke(): Flow<Resource<BtlPackResponse>>

}
