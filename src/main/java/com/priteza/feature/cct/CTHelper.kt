/*
 * Opens a URL in a Custom Tab with sharing off, the URL bar hiding on scroll and the close button
 * at the end. It returns without launching when the context is null or the URL is null or empty. A
 * private helper binds to the Custom Tabs service of the named browser package. When that service
 * connects, the helper opens a session that reports to CustomTabsCallbackImpl and warms the
 * browser up.
 */
package com.priteza.feature.cct

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

object CTHelper {
    private val TAG = "CTHelper"

    fun openCustomTab(context: Context?, url: String?) {
        Log.d(TAG, "openCustomTab() called with: context = $context, url = $url")
        if (context == null) {
            return
        }
        // isNullOrEmpty covers both null and "", so Uri.parse below only ever sees a non-empty
        // string.
        if (url.isNullOrEmpty()) {
            return
        } else {
            val uri = Uri.parse(url)
            val builder = CustomTabsIntent.Builder()
            builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            builder.setUrlBarHidingEnabled(true)
            builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)
            val customTabsIntent = builder.build()
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context without this flag throws.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, uri)
        }
    }

    // pre-warming by creating a custom tabs session
    private fun createCustomTabsSession(context: Context): CustomTabsSession? {
        Log.d(TAG, "createCustomTabsSession() called with: context = $context")
        // Captured by the connection callbacks below: set when the service connects and cleared
        // when it disconnects.
        var session: CustomTabsSession? = null
        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient,
            ) {
                Log.d(TAG, "onCustomTabsServiceConnected() called with: name = $name, client = $client")
                session = client.newSession(CustomTabsCallbackImpl(context))
                client.warmup(0L) // This prewarms the browser.
            }

            override fun onServiceDisconnected(name: ComponentName) {
                Log.d(TAG, "onServiceDisconnected() called with: name = $name")
                session = null
            }
        }
        CustomTabsClient.bindCustomTabsService(context,
            "com.android.chrome",
            connection)
        return session
    }
}
