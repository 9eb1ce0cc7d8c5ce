package com.priteza.events

/**
 * Posted on EventBus by TokenInterceptor when the session can't be kept; MainActivity.onLogoutEvent
 * logs the user out.
 */
data class LogoutEvent(val reason: String)
