/*
 * Declares the operation that yields MSISDN responses as a flow of Resource states.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.MsisdnResponse

import kotlinx.coroutines.flow.Flow

interface GetMsisdnUseCase {
    fun invoke(): Flow<Resource<MsisdnResponse>>
}
