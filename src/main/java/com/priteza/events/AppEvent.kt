/*
 * Defines the closed set of bus events; FreeBundleEvent carries two flags and an optional message.
 */
package com.priteza.events

sealed class AppEvent {
    data class FreeBundleEvent(
        val shouldInvokeEvent: Boolean = false,
        val isSuccess: Boolean = false,
        val message: String? = null
    ) : AppEvent()
}
