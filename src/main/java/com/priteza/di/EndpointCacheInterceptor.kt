/*
 * Holds a single OkHttp interceptor that may rewrite a matching GET's Cache-Control header and
 * otherwise passes the request through untouched.
 */
package com.priteza.di

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a GET of an endpoint listed in CacheConfig.endpointMaxStale take its answer from the
 * client's cache while that answer is younger than the endpoint's limit, instead of calling the
 * server again. Other requests pass unchanged.
 */
class EndpointCacheInterceptor(
    private val endpointMaxStale: Map<String, Int> = CacheConfig.endpointMaxStale
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        // Matching uses the path's suffix, and the first entry in the map's iteration order wins.
        // For example, key "/plans" with value 300 matches "/api/v1/plans", and the request then
        // accepts a cached response up to 300 seconds past its freshness.
        val seconds = endpointMaxStale.entries.firstOrNull { path.endsWith(it.key) }?.value
        // A null seconds means no key matched; a non-GET request is never rewritten, even when its
        // path matches.
        if (request.method != "GET" || seconds == null) return chain.proceed(request)
        val cacheControl = CacheControl.Builder().maxStale(seconds, TimeUnit.SECONDS).build()
        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build())
    }
}
