/*
 * Turns an error response body into its message by parsing it as ApiError with Gson; a null or
 * empty body, or a parse failure, yields null.
 */
@file:JvmName("ApiErrorKt")

package com.priteza.data.remote.core

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.ResponseBody

fun ResponseBody?.getApiErrorMsg(): String? {
    // string() consumes the body, so it is read only once here.
    val body = this?.string()
    Log.d("ApiError", "getApiErrorMsg() called: $body")
    return if (body.isNullOrEmpty()) {
        null
    } else {
        try {
            Gson().fromJson(body, ApiError::class.java)?.message
        } catch (e: JsonParseException) {
            null
        }
    }
}
