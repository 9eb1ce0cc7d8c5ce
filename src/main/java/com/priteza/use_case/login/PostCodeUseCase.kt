/*
 * Declares the operation that submits a PostCodeRequest and streams the resulting AuthCodeResponse
 * as Resource states.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthCodeResponse
import com.priteza.data.remote.login.PostCodeRequest

import kotlinx.coroutines.flow.Flow

interface PostCodeUseCase {
    fun invoke(postCodeRequest: PostCodeRequest): Flow<Resource<AuthCodeResponse>>
}
