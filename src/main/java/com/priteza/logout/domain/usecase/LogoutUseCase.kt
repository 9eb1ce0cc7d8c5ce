/*
 * Declares the logout use case as an invokable that emits a stream of Resource-wrapped results.
 */
package com.priteza.logout.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.logout.domain.model.LogoutDomainModel
import kotlinx.coroutines.flow.Flow

interface LogoutUseCase {
    operator fun invoke(): Flow<Resource<LogoutDomainModel>>
}
