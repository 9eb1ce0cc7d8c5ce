/*
 * OkHttp interceptor that sends each request, may then check the stored profile, and on a 401 or
 * 403 asks TokenManager for a new access token and resends the request once with a Bearer header.
 * Per-URL failure counts and a shared refresh counter decide when to stop and log out, which posts
 * a LogoutEvent and sets a SkiddoStroage flag. TokenManager calls run in runBlocking on
 * Dispatchers.IO, so the OkHttp thread waits for them.
 */
package com.priteza.di

import android.util.Log

import com.priteza.events.LogoutEvent
import com.priteza.storage.SkiddoStroage

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

@Singleton
class TokenInterceptor @Inject constructor(
    private val tokenManager: TokenManager
) : Interceptor {
    /**
     * Keyed by the full URL including the query, so requests that differ only in query parameters
     * are counted separately.
     */
    private val endpoint401Counts = ConcurrentHashMap<String, Int>()
    private val maxRetryCount = 2
    private val maxRefreshRetryCount = 2
    /**
     * Shared by all requests through this singleton; cleared on a successful refresh or on logout.
     */
    private var refreshRetryCount = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val endpointKey = originalRequest.url.toString()

        val response = chain.proceed(originalRequest)

        if (SkiddoStroage.getAuth().isNotEmpty() && isLastSyncTimeInvalid() && !originalRequest.url.toString().contains("/get_profile")) {
            // The timestamp is stored before the check runs, so even a failed check waits a full
            // interval before the next one.
            SkiddoStroage.setProfileSyncTime(System.currentTimeMillis())

            runBlocking(Dispatchers.IO) {
                val responseCode = tokenManager.getProfileResponseCode()

                // Compared as a string; any other code, including errors, leaves the session as it
                // is.
                if (responseCode == "404") {
                    triggerLogout("customer profile not found")
                }
            }
        }

        if (response.code == 401 || response.code == 403) {
            SkiddoStroage.setHomeWidgetDelay(4000)
            incrementEndpointRetry(endpointKey)
            // With maxRetryCount 2, the third 401/403 on one URL without a success in between logs
            // out instead of refreshing.
            if (getEndpointRetry(endpointKey) > maxRetryCount) {
                resetEndpointRetry(endpointKey)
                triggerLogout("Max retry exceeded for endpoint: $endpointKey")
                return response
            }

            val newAccessToken = tryRefreshToken()
            if (newAccessToken == null) {
                resetEndpointRetry(endpointKey)
                triggerLogout("Refresh token failed $refreshRetryCount times")
                return response
            }

            // Closed to release the first response before proceeding again on the same chain.
            response.close()
            val newRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer $newAccessToken")
                .build()

            val newResponse = chain.proceed(newRequest)

            if (newResponse.code != 401 && newResponse.code != 403) {
                resetEndpointRetry(endpointKey)
            }
            return newResponse
        }

        return response
    }

    // --- Try refresh token (max retry check) ---
    private fun tryRefreshToken(): String? {
        // After two failed refreshes in a row, this returns null without calling TokenManager, and
        // the caller's logout resets the counter.
        if (refreshRetryCount >= maxRefreshRetryCount) {
            return null
        }
        refreshRetryCount++
        val newAccessToken = runBlocking(Dispatchers.IO) {
            tokenManager.refreshToken()
        }

        if (newAccessToken != null) {
            refreshRetryCount = 0
        }

        return newAccessToken
    }

    // --- Logout trigger ---
    private fun triggerLogout(reason: String) {
        refreshRetryCount = 0
        EventBus.getDefault().post(LogoutEvent(reason))
        SkiddoStroage.setCallLogOutFromMainActivity(true)
        Log.d("TokenInterceptor", "Logout triggered → $reason")
    }

    // --- Increment 401/403 count ---
    private fun incrementEndpointRetry(endpointKey: String) {
        endpoint401Counts[endpointKey] = getEndpointRetry(endpointKey) + 1
    }

    // --- Get retry count ---
    private fun getEndpointRetry(endpointKey: String): Int {
        return endpoint401Counts[endpointKey] ?: 0
    }

    // --- Reset retry count ---
    private fun resetEndpointRetry(endpointKey: String) {
        endpoint401Counts.remove(endpointKey)
    }

    private fun isLastSyncTimeInvalid(): Boolean {
        val current = System.currentTimeMillis()
        val last = SkiddoStroage.getProfileSyncTime()
        val diff = (current - last)
        // True once at least the stored interval has passed, in milliseconds; for example, an
        // interval of 60000 with the last sync 70000 ms ago gives true.
        return SkiddoStroage.getProfileSyncInterval() <= diff
    }
}
