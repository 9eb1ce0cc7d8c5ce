/*
 * Extracts the bonus_msg query parameter from a URL string, URL-decodes it as UTF-8 and turns
 * literal backslash-n pairs into line breaks.
 */
package com.priteza.util.reload

import java.net.URL
import java.net.URLDecoder

object ReloadWebViewUtil {

    fun extractMessage(urlString: String): String {
        return try {
            val url = URL(urlString)
            val query = url.query ?: ""

            val params = query.split("&")
            val messageParam = params.find { it.startsWith("bonus_msg=") }

            // No query or no bonus_msg parameter gives an empty result, as does any exception
            // below.
            val encodedValue = messageParam?.substringAfter("=", "") ?: ""
            val decodedValue = URLDecoder.decode(encodedValue, "UTF-8")

            // Convert literal "\n" into actual new lines
            decodedValue.replace("\\n", "\n")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
