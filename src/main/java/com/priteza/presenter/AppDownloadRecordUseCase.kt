/*
 * Exposes posting an app-download record as a flow of Resource states, so callers can observe
 * loading before the result.
 */
package com.priteza.presenter

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.service.responsedto.CommonResponse

import kotlinx.coroutines.flow.Flow

interface AppDownloadRecordUseCase {
    operator fun invoke(params: JsonObject): Flow<Resource<CommonResponse>>
}
