/*
 * Calls SsoApi and turns the reply into a Resource: Success only when the HTTP status is 2xx and
 * the body is non-null, otherwise Failure. Both carry a CallInfo holding the status code and any
 * message parsed from the error body. Any exception from the call becomes a Failure with code -1
 * and the exception's message.
 */
package com.priteza.feature.sso.data

import android.util.Log

import com.priteza.core.response_utils.CallInfo
import com.priteza.core.response_utils.Resource
import com.priteza.data.remote.core.getApiErrorMsg

import okhttp3.ResponseBody

class SsoSourceImpl(
    private val api: SsoApi,
) : SsoSource {
    private val TAG = "SsoSourceImplRetrofit"
    override suspend fun getSsoUrl(partner: String): Resource<SsoRspDto> {
        try {
            val response = api.getSsoUrl(partner)

            val data = response.body()
            val errorMsg = getErrorMsg(response.errorBody())

            val callInfo = CallInfo(response.code(), errorMsg)
            // A 200 reply with an empty body, for example, still yields Failure with code 200.
            return if (response.isSuccessful && data != null) {
                Resource.Success(data, callInfo)
            } else {
                Resource.Failure(callInfo)
            }
        } catch (e: Exception) {
            return Resource.Failure(CallInfo(-1, e.message))
        }
    }

    /**
     * Returns null when there is no error body, and also when getApiErrorMsg throws, since that
     * error is caught and printed.
     */
    private fun getErrorMsg(errorBody: ResponseBody?): String? {
        Log.d(TAG, "getErrorMsg() called with: errorBody = $errorBody")
        if (errorBody == null) return null
        var msg: String? = null
        try {
            msg = errorBody.getApiErrorMsg()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "getErrorMsg: msg: $msg")
        return msg
    }
}
