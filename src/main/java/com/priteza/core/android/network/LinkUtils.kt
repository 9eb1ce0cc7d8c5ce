/*
 * Returns only the path part of a URL, or an empty string when it has none.
 */
package com.priteza.core.android.network

import android.net.Uri

object LinkUtils {
    
    fun extractApiPath(url: String): String {
        val path = Uri.parse(url).path
        return path ?: ""
    }
    
}
