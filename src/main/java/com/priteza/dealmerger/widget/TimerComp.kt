package com.priteza.dealmerger.widget

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.priteza.core.ext.toBool
import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.util.calculateTimeLeft
import com.priteza.dealmerger.util.endTimeInMillis
import com.priteza.dealmerger.util.formatTime
import com.priteza.dealmerger.util.isActive
import com.priteza.dealmerger.util.parseIsoTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "TimerComp"

@Composable
fun TimerCompSelectorCard(
    isImageCard: Boolean = false,
    isBanner: Boolean = false,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null
) {
    val priorityTimer = getPriorityTimer(packTimer, rewardTimer)
    // Checked again here because priority selection alone does not gate rendering. An inactive
    // result shows nothing.
    val priorityTimerIsActive = priorityTimer?.isActive.toBool()

    // Show timer only if it is active
    if (priorityTimer != null && priorityTimerIsActive) {
        // A banner ignores isImageCard and always uses the stroke text style.
        if (isBanner) TimerCompBanner(priorityTimer)
        else TimerCompCard(isImageCard, priorityTimer)
    }
}

@Composable
fun TimerCompSelectorDetails(
    isFreeDealDetails: Boolean = false,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null
) {
    Log.d(TAG, "TimerCompSelectorDetails: packTimer: $packTimer, rewardTimer: $rewardTimer")

    val priorityTimer = getPriorityTimer(packTimer, rewardTimer)
    val priorityTimerIsActive = priorityTimer?.isActive.toBool()

    Log.d(TAG, "TimerCompSelectorDetails: priorityTimer: $priorityTimer, isActive: $priorityTimerIsActive")

    // Show timer only if it is active
    if (priorityTimer != null && priorityTimerIsActive) {
        TimerCompDetails(isFreeDealDetails, priorityTimer)
    }
}

@Composable
fun TimerCompCard(
    isImageCard: Boolean = false,
    timer: Timer? = null
) {
    if (timer == null) return
    if (timer.isEnabled.not()) return

    val endTime = timer.endTimeInMillis()

    // Initialize remaining time state
    val remainingTime = remember(endTime) { mutableLongStateOf(calculateTimeLeft(endTime)) }

    // Coroutine to update remaining time every second
    val coroutineScope = rememberCoroutineScope()

    // Keyed on endTime, so the loop starts again with the new end time whenever the timer changes.
    // Launching in the remembered scope ties the job to this composable, so
    // it is cancelled when the composable leaves composition.
    LaunchedEffect(endTime) {
        coroutineScope.launch {
            // Stops once the remaining time reaches 0 or less. After that, the state no longer
            // changes and the timer text stays hidden.
            while (remainingTime.longValue > 0) {
                // Each tick recomputes from endTime instead of subtracting 1000, so late or
                // skipped ticks do not add up as drift.
                delay(1000)
                remainingTime.longValue = calculateTimeLeft(endTime) // Update each second
            }
        }
    }

    // Display the remaining time only if it's greater than 0
    if (remainingTime.longValue > 0) {
        if (isImageCard)
            TimerTextBottomStroke(
                text = formatTime(false, remainingTime.longValue)
            )
        else
            TimerTextBottomRight(formatTime(false, remainingTime.longValue))
    }
}

@Composable
fun TimerCompBanner(timer: Timer? = null) {
    // There is no isEnabled check here. The caller, TimerCompSelectorCard, only passes timers that
    // getActiveTimers accepted as enabled.
    if (timer == null) return

    val endTime = timer.endTimeInMillis()

    // Initialize remaining time state
    val remainingTime = remember(endTime) { mutableLongStateOf(calculateTimeLeft(endTime)) }

    // Coroutine to update remaining time every second
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(endTime) {
        coroutineScope.launch {
            while (remainingTime.longValue > 0) {
                delay(1000)
                remainingTime.longValue = calculateTimeLeft(endTime) // Update each second
            }
        }
    }

    // Display the remaining time only if it's greater than 0
    if (remainingTime.longValue > 0) {
        TimerTextBottomStroke(
            text = formatTime(false, remainingTime.longValue),
            textColor = Color(0xFF262161)
        )
    }
}

@Composable
fun TimerCompDetails(
    isFreeDealDetails: Boolean = false,
    timer: Timer? = null
) {
    if (timer == null) return
    if (timer.isEnabled.not()) return

    val endTime = timer.endTimeInMillis()

    // Initialize remaining time state
    val remainingTime = remember(endTime) { mutableLongStateOf(calculateTimeLeft(endTime)) }

    // Coroutine to update remaining time every second
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(endTime) {
        coroutineScope.launch {
            while (remainingTime.longValue > 0) {
                delay(1000)
                remainingTime.longValue = calculateTimeLeft(endTime) // Update each second
            }
        }
    }

    // Display the remaining time only if it's greater than 0
    if (remainingTime.longValue > 0) {
        // Details views pass true to formatTime, while cards and banners pass false.
        if (isFreeDealDetails) {
            TimerTextBottomBanner(formatTime(true, remainingTime.longValue))
        } else {
            TimerTextTopBanner(formatTime(true, remainingTime.longValue))
        }
    }
}

fun getPriorityTimer(packTimer: Timer? = null, rewardTimer: Timer? = null): Timer? {
    // Returns early when neither timer was given.
    if (packTimer == null && rewardTimer == null) return null

    // Check if both are active or if it's this one that is active
    // In case both are not active return null
    val (activePackTimer: Timer?, activeFreeDealTimer: Timer?) = getActiveTimers(packTimer, rewardTimer)

    // Both timers qualify, so the one with the earlier end time takes priority.
    if (activePackTimer != null && activeFreeDealTimer != null) {
        // Return the timer closest to its end date
        return getCloseToEndTimer(activePackTimer, activeFreeDealTimer)
    } else if (activePackTimer != null) { // Only pack one is active
        return activePackTimer
    } else if(activeFreeDealTimer != null) {  // Only free deal one is active
        return activeFreeDealTimer
    } else {
        return null
    }
}

fun getActiveTimers(packTimer: Timer?, rewardTimer: Timer?): Pair<Timer?, Timer?> {
    // A timer counts only when it is both active and enabled. Either condition alone is not
    // enough.
    val activePackTimer = packTimer.isActive && packTimer?.isEnabled.toBool()
    val activeFreeDealTimer = rewardTimer.isActive && rewardTimer?.isEnabled.toBool()

    return if (activePackTimer && activeFreeDealTimer) {
        Pair(packTimer, rewardTimer)
    } else if (activePackTimer) {
        Pair(packTimer, null)
    } else if (activeFreeDealTimer) {
        Pair(null, rewardTimer)
    } else {
        Pair(null, null)
    }
}

/**
 * Picks whichever timer ends first. The comparison is strict, so on a tie the reward timer wins;
 * in the previews both end at "2026-12-31T23:59:59Z", so the reward timer is shown.
 */
fun getCloseToEndTimer(packTimer: Timer, rewardTimer: Timer): Timer {
    val packTimeEndDate = packTimer.endTime
    val rewardTimeEndDate = rewardTimer.endTime

    val packIsoTime = parseIsoTime(packTimeEndDate)
    val rewardIsoTime = parseIsoTime(rewardTimeEndDate)

    return if (packIsoTime < rewardIsoTime) packTimer else rewardTimer
}


// Previews -----------------------------------------------------------

// Both timers active
@Preview(showBackground = true, heightDp = 400, widthDp = 400)
@Composable
fun Preview_TimerCompSelectorCard() {
    val timerPack = Timer(
        isEnabled = true,
        startTime = "2024-12-31T23:59:59Z",
        endTime = "2026-12-31T23:59:59Z"
    )
    val timerFreeDeal = Timer(
        isEnabled = true,
        startTime = "2024-12-31T23:59:59Z",
        endTime = "2026-12-31T23:59:59Z"
    )

    // Both timers are active with equal end times, so this previews the reward timer.
    TimerCompSelectorCard(false, false, timerPack, timerFreeDeal)
}

@Preview(showBackground = true, heightDp = 400, widthDp = 400)
@Composable
fun Preview_TimerCompSelectorDetails() {
    val timerPack = Timer(
        isEnabled = true,
        startTime = "2024-12-31T23:59:59Z",
        endTime = "2026-12-31T23:59:59Z"
    )
    val timerFreeDeal = Timer(
        isEnabled = true,
        startTime = "2024-12-31T23:59:59Z",
        endTime = "2026-12-31T23:59:59Z"
    )

    TimerCompSelectorDetails(false, timerPack, timerFreeDeal)
}
