/*
 * Suspending contract that fetches a code response wrapped in a Resource.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.CodeResponse

interface GetCodeRepository {
    suspend fun getCode(): Resource<CodeResponse>
}
