/*
 * Offers a Java-static init entry point whose only effect is a debug log.
 */
package com.priteza.analytics.utils

import android.util.Log

object AnalyticsInit {
    const val TAG: String = "AnalyticsInit"

    @JvmStatic
    fun init() {
        Log.d(TAG, "Analytics initialized")
    }
}
