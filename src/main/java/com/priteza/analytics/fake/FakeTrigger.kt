/*
 * Three of these methods only write a debug log line naming themselves under the FakeTrigger tag,
 * and none of them records an analytics event.
 */
package com.priteza.analytics.fake

import android.util.Log

object FakeTrigger {
    private const val TAG = "FakeTrigger"

    fun loginEvents() {
        Log.d(TAG, "loginEvents() called")
    }

    fun triggerEvents() {
    }

    fun dealEvents() {
        Log.d(TAG, "dealEvents() called")
    }

    fun dealDetailsEvents() {
        Log.d(TAG, "dealDetailsEvents() called")
    }
}
