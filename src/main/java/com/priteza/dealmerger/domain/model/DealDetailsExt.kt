/*
 * Builds Timer values from a nullable DealDetails: one for the pack and one for the reward. Each
 * uses its own has-timer flag and its own start and end times. A null receiver yields null, and
 * missing times become empty strings. The two properties expose the same builders as getters, and
 * one variant also logs the details and the built timer.
 */
package com.priteza.dealmerger.domain.model

import android.util.Log

import com.priteza.core.ext.toBool
import com.priteza.dealmerger.util.Timer

private const val TAG = "DealDetailsExt"

internal fun DealDetails?.getPackTimer() : Timer? {
   if(this == null) return null

    return Timer(
        this.hasTimer.toBool(),
        startTime = this.timerStartTime?:"",
        endTime = this.timerEndTime?:""
    )
}

internal fun DealDetails?.getPackTimerWithLog(): Timer? {
    if (this == null) return null

    val timer = Timer(
        this.hasTimer.toBool(),
        startTime = this.timerStartTime ?: "",
        endTime = this.timerEndTime ?: ""
    )

    Log.d(TAG, "getPackTimer: DealDetails: $this")
    Log.d(TAG, "getPackTimer: timer: $timer")

    return timer
}

internal fun DealDetails?.getRewardTimer() : Timer? {
    if(this == null) return null

    return Timer(
        this.rewardHasTimer.toBool(),
        startTime = this.rewardTimerStartTime?:"",
        endTime = this.rewardTimerEndTime?:""
    )
}

// the getter takes its own JVM name: getPackTimer() above already has the default one
@get:JvmName("packTimerOf")
internal val DealDetails?.packTimer: Timer? get() = getPackTimer()

@get:JvmName("rewardTimerOf")
internal val DealDetails?.rewardTimer: Timer? get() = getRewardTimer()
