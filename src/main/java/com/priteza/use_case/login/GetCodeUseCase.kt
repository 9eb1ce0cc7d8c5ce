/*
 * Declares the operation that yields code responses as a flow of Resource states.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.CodeResponse

import kotlinx.coroutines.flow.Flow

interface GetCodeUseCase {
    fun invoke(): Flow<Resource<CodeResponse>>
}
