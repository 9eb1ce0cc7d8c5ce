/*
 * Declares suspend calls for free-bundle lookup and app-download recording. The use cases turn
 * these into flows.
 */
package com.priteza.presenter

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.service.responsedto.CommonResponse
import com.priteza.service.responsedto.FreeBundleResponse

interface ProfilePresenter {
    suspend fun getFreeBundle(msisdn: String?): Resource<FreeBundleResponse>
    suspend fun postAppDownloadRecord(params: JsonObject): Resource<CommonResponse>
}
