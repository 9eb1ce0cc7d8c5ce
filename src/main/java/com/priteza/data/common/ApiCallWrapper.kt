/*
 * Runs a Retrofit call and turns it into a Resource: success with the body, or error carrying the
 * server's parsed error and HTTP code.
 */
package com.priteza.data.common

import com.priteza.data.remote.usagehistory.BaseResponse
import com.priteza.data.remote.usagehistory.ErrorV2
import com.priteza.util.HttpUtil
import retrofit2.Response

inline fun <reified T : BaseResponse> apiCallWrapper(apiCall: () -> Response<T>?): Resource<T> {
    try {
        val response = apiCall.invoke() ?: return Resource.error()
        if (response.isSuccessful) {
            // A successful response with a null body falls through to the error path below.
            response.body()?.let { data ->
                return Resource.success(data)
            }
        }
        val errorResponse: ErrorV2? = HttpUtil.getError(response.errorBody()?.string())
        errorResponse?.error?.httpCode = response.code()
        // T needs a no-argument constructor; if it has none, the exception lands in the catch and
        // yields a bare error.
        val res = T::class.java.newInstance().apply { error = errorResponse?.error }
        return Resource.error(res.error)
    } catch (e: Exception) {
        e.printStackTrace()
        return Resource.error()
    }
}
