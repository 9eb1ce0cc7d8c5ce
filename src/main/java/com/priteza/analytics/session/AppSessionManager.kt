package com.priteza.analytics.session

import java.util.UUID

/**
 * Process-scoped session id, lazily generated the first time it is read and
 * kept until [resetSession] is called.
 */
object AppSessionManager {

    private val TAG = "AppSessionManager"

    @Volatile
    private var sessionId: String? = null

    fun getSessionId(): String {
        val existing = sessionId
        if (existing != null) return existing
        // Re-checked under the lock so racing first reads share one id.
        return synchronized(this) {
            sessionId ?: generateSessionId().also { sessionId = it }
        }
    }

    private fun generateSessionId(): String {
        val uuid = UUID.randomUUID().toString()
        return uuid
    }

    /**
     * The next getSessionId call then generates a fresh id.
     */
    fun resetSession() {
        sessionId = null
    }
}
