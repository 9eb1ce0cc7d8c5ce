/*
 * Suspending contract that submits a PostCodeRequest and returns the auth code response as a
 * Resource.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthCodeResponse
import com.priteza.data.remote.login.PostCodeRequest

interface PostCodeRepository {
    suspend fun postCode(postCodeRequest:PostCodeRequest): Resource<AuthCodeResponse>
}
