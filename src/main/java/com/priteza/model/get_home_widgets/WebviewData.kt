package com.priteza.model.get_home_widgets

/**
 * The page a "webview" home widget shows.
 */
data class WebviewData(
    val url: String? = ""
)
