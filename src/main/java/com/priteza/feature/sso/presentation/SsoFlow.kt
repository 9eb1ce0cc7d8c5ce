/*
 * Only two modes; a Kotlin when expression over SsoFlow must cover each value.
 */
package com.priteza.feature.sso.presentation

/**
 * How SsoUI opens the partner's page: in a Chrome custom tab, or in its own WebView.
 */
enum class SsoFlow {
    CCT,
    WEBVIEW
}
