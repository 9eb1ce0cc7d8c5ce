/*
 * A non-suspend invoke, taking no arguments, returns a Flow wrapping GetItAgainResponse in
 * Resource.
 */
package com.priteza.dealmerger.domain.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.GetItAgainResponse
import kotlinx.coroutines.flow.Flow

interface GetItAgainUseCase {
    operator fun invoke(): Flow<Resource<GetItAgainResponse>>
}
