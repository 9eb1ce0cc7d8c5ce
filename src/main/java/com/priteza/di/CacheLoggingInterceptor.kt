/*
 * Logs the method, URL and status of each call that reaches the network.
 */
package com.priteza.di

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A network interceptor: it sees only the calls that reach the server, so each line it logs is a
 * cache miss.
 */
class CacheLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Logged after proceed so the status is known; a call that throws logs nothing.
        Log.d("CacheLogging", "network ${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
