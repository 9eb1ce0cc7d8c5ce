/*
 * Logs tab navigation events under the same tag as CTHelper. It handles TAB_SHOWN and TAB_HIDDEN
 * itself without acting on them and passes every other event to the base callback.
 */
package com.priteza.feature.cct

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.browser.customtabs.CustomTabsCallback

class CustomTabsCallbackImpl(private val context: Context) : CustomTabsCallback() {
    private val TAG = "CTHelper"
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        Log.d(TAG, "onNavigationEvent() called with: navigationEvent = $navigationEvent, extras = $extras")
        when (navigationEvent) {
            TAB_SHOWN -> {
                // tab shown: not forwarded
            }
            TAB_HIDDEN -> {
                // tab hidden: not forwarded
            }
            else -> super.onNavigationEvent(navigationEvent, extras)
        }
    }
}
