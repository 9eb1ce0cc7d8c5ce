/*
 * Calling this object directly returns a Flow of Resource-wrapped LastUsedPackResponseNew, without
 * suspending.
 */
package com.priteza.dealmerger.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.LastUsedPackResponseNew
import kotlinx.coroutines.flow.Flow

interface GetLastUsedPacksUsecase {

    operator fun invoke(): Flow<Resource<LastUsedPackResponseNew>>

}
