/*
 * Forwards log messages and caught exceptions to the shared Firebase Crashlytics instance, exposed
 * as static methods for Java callers.
 */
package com.priteza.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashalyticsUtil {
    @JvmStatic
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    @JvmStatic
    fun recordException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
