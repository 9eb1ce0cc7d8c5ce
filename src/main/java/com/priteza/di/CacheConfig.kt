/*
 * Sizes the on-disk HTTP cache and lists one endpoint whose answer is reused for 24 * 60 * 60 =
 * 86,400 seconds, one day.
 */
package com.priteza.di

import android.content.Context

import java.io.File

import okhttp3.Cache

/**
 * The HTTP cache of the common client, and how long the answer of each cached endpoint may be
 * reused (EndpointCacheInterceptor).
 */
object CacheConfig {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts older entries beyond that size.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    /**
     * Path suffix of a GET endpoint whose answer seldom changes → seconds it is reused for.
     */
    val endpointMaxStale: Map<String, Int> = mapOf(
        "priteza/api/deals/v1/app-users/deals/empty-state/default" to 24 * 60 * 60
    )

    fun createCache(context: Context): Cache {
        return Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE)
    }
}
