/*
 * init and refresh both set up tracking the same way. They read userAnalyticsId from
 * AnalyticsUtils.getUserInfo(), pass it to MPTracker.setUserId, and then call
 * MPTracker.setDeviceProperties. Before doing this, refresh calls clear, which only writes a log
 * line.
 */
package com.priteza.analytics.mixpanel

import android.util.Log

import com.priteza.analytics.utils.AnalyticsUtils

object MPHelper {
    private const val TAG = "MPHelper"

    fun init() {
        Log.d(TAG, "init() called")

        val userAnalyticsId = AnalyticsUtils.getUserInfo().userAnalyticsId
        MPTracker.setUserId(userAnalyticsId)
        MPTracker.setDeviceProperties()
    }

    fun clear() {
        Log.d(TAG, "clear() called")
    }

    fun refresh() {
        Log.d(TAG, "refresh() called")

        clear()

        val userAnalyticsId = AnalyticsUtils.getUserInfo().userAnalyticsId
        MPTracker.setUserId(userAnalyticsId)
        MPTracker.setDeviceProperties()
    }
}
