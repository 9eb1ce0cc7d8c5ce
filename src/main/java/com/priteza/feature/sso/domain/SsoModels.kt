/*
 * Decides whether an Sso can still be used. It needs a non-empty URL and an expiry time later than
 * now.
 */
package com.priteza.feature.sso.domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Sso.isValid(): Boolean {
    if (this.url.isNullOrEmpty() || this.expiryTime.isNullOrEmpty()) {
        return false
    }

    // Parsed in the device's default time zone, so "2030-01-01 00:00:00" means local midnight.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    return try {
        val expiryDate: Date? = dateFormat.parse(this.expiryTime)
        val currentTime = System.currentTimeMillis()

        expiryDate != null && expiryDate.time > currentTime
    } catch (e: Exception) {
        // Any parse error, such as another date layout, counts as not valid.
        false
    }
}
