/*
 * Suspending contract that fetches an MSISDN response wrapped in a Resource.
 */
package com.priteza.repository.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.MsisdnResponse

interface GetMsisdnRepository {
    suspend fun getMsisdn(): Resource<MsisdnResponse>
}
