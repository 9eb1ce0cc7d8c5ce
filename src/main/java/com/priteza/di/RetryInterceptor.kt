/*
 * OkHttp interceptor that resends a request when proceeding throws an IOException, timeouts
 * included, but only for paths ending in one of the configured suffixes; all other requests go
 * through once. Responses with error status codes are returned without a retry, and when every
 * attempt fails the last exception is rethrown.
 */
package com.priteza.di

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * maxRetry counts extra attempts, so the default of 1 sends a matching request at most twice.
 */
class RetryInterceptor(
    private val maxRetry: Int = 1,
    private val retryAblePaths: List<String> = listOf(
        "priteza/api/deals/v1/app-users/deals/get-it-again",
        "priteza/api/v5/get_btl_packs/3D0FD055649155A8A8665D413B5AA133",
        "priteza/api/deals/v1/app-users/deals"
    )
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = originalRequest.url.encodedPath

        if (retryAblePaths.isNotEmpty() && retryAblePaths.any { path.endsWith(it) }) {
            var currentRetry = 0
            var lastException: IOException? = null

            // Attempt numbers run from 0 to maxRetry; a failure with attempts left increments
            // currentRetry, and the last failure breaks out of the loop.
            while (currentRetry <= maxRetry) {
                try {
                    val response = chain.proceed(originalRequest)
                    return response
                } catch (e: SocketTimeoutException) {
                    lastException = e
                    if (currentRetry < maxRetry) {
                        currentRetry++
                        println("RetryInterceptor: Timeout! Retrying ($currentRetry/$maxRetry) for $path")
                        continue
                    }
                    break
                } catch (e: IOException) {
                    lastException = e
                    if (currentRetry < maxRetry) {
                        currentRetry++
                        println("RetryInterceptor: Network error! Retrying ($currentRetry/$maxRetry) for $path")
                        continue
                    }
                    break
                }
            }
            
            // The fallback exception applies only when maxRetry is negative and the loop never
            // runs.
            throw lastException ?: IOException("Unknown network error occurred")
        }

        return chain.proceed(originalRequest)
    }
}
