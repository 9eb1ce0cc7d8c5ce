/*
 * Adds the stored auth value to each outgoing request.
 */
package com.priteza.di

import com.priteza.storage.SkiddoStroage

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored "Bearer <access token>" as the Authorization header. Before login nothing is
 * stored and the request goes out without it; TokenInterceptor, which runs next, replaces the
 * header after a refresh.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val auth = SkiddoStroage.getAuth()
        val request = chain.request()
        // Null and empty both mean no value, so no empty Authorization header is ever sent.
        if (auth.isNullOrEmpty()) return chain.proceed(request)
        // header() replaces any existing Authorization header, and the value is sent exactly as
        // stored.
        return chain.proceed(request.newBuilder().header("Authorization", auth).build())
    }
}
