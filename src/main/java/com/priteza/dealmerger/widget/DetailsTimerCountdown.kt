package com.priteza.dealmerger.widget

import androidx.compose.runtime.MutableLongState
import com.priteza.dealmerger.util.calculateTimeLeft
import kotlinx.coroutines.delay

// Refreshes the remaining time once per second until it reaches zero.
suspend fun countdownDetailsTimer(
    endTimeMillis: Long,
    remainingTime: MutableLongState,
) {
    // Exits without updating if already zero or below; each update follows a one-second wait.
    while (remainingTime.longValue > 0L) {
        delay(1000L)
        remainingTime.longValue = calculateTimeLeft(endTimeMillis)
    }
}
