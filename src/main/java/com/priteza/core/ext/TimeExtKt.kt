/*
 * Epoch-millisecond time helpers that read the system clock, parse ISO-8601 instants with 0 for
 * blank or unparsable input, and count whole seconds left.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

@file:JvmName("TimeExtKt")

package com.priteza.core.ext

import kotlin.math.max
import kotlin.time.Clock
import kotlin.time.Instant

fun getCurrentTimeInMillis(): Long {
    return Clock.System.now().toEpochMilliseconds()
}

fun parseIsoTime(isoTime: String?): Long {
    if (isoTime.isNullOrBlank()) return 0L
    return try {
        Instant.parse(isoTime).toEpochMilliseconds()
    } catch (e: Exception) {
        0L // Fallback invalid format to 0
    }
}

fun calculateTimeLeftInSecond(endTime: Long): Long {
    // Integer division truncates, so 1999 ms left gives 1, and past end times clamp to 0.
    return max(0L, (endTime - getCurrentTimeInMillis()) / 1000)
}
