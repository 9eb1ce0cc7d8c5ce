/*
 * Sends a notification token registration request through the common API service without blocking.
 */
package com.priteza.repository

import com.priteza.service.PritezaCommonApiService
import com.priteza.service.requestdto.RegisterTokenReqBody
import javax.inject.Inject
import retrofit2.Callback

class PritezaCommonApiRepository @Inject constructor(
    private val pritezaCommonApiService: PritezaCommonApiService
) {
    /**
     * enqueue returns at once; the outcome reaches the caller only through the callback's
     * onResponse or onFailure.
     */
    fun postNotificationToken(
        registerTokenReqBody: RegisterTokenReqBody,
        callback: Callback<Any>
    ) = pritezaCommonApiService.postNotificationToken(registerTokenReqBody).enqueue(callback)
}
