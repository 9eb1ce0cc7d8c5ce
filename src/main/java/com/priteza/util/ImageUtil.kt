/*
 * Joins the two parts with exactly one slash whatever slashes they carry; for example, "base/" and
 * "/icons/a.png" give "base/icons/a.png".
 */
package com.priteza.util

/**
 * Icon paths in the settings are relative to an image host; full URLs are kept as they are.
 */
object ImageUtil {

    fun getImageBaseUrlPath(defaultImageUrl: String, imageBaseUrl: String): String =
        if (defaultImageUrl.startsWith("http://") || defaultImageUrl.startsWith("https://")) defaultImageUrl
        else imageBaseUrl.trimEnd('/') + "/" + defaultImageUrl.trimStart('/')
}
