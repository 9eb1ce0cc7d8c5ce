/*
 * Describes one reload banner; each field defaults to an empty string, so it can be built without
 * arguments.
 */
package com.priteza.model

data class OnlineReloadBanners(
    val img: String = "",
    val deeplink: String = "",
    val deeplink_type: String = ""
)
