/*
 * Extension properties on a nullable DealDetails decide whether its deal, reward and cashback
 * windows are open now. Each builds a Timer from the deal's flag and ISO start and end strings.
 * The Timer extensions turn those strings into epoch milliseconds through parseIsoTime and compare
 * them with the current clock. getPriorityActiveTimer picks one running timer for display, reward
 * first. The file also launches the deal details screen and folds a Retrofit Response into a
 * Resource.
 */
package com.priteza.dealmerger.util

import android.content.Context
import android.util.Log

import com.priteza.core.ext.toBool
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BaseResponse
import com.priteza.data.remote.usagehistory.ErrorV2
import com.priteza.dealmerger.DealDetailsActivity
import com.priteza.dealmerger.domain.model.DealDetails

import retrofit2.Response

private const val TAG = "DealExt"

/**
 * False for a null deal, a hasTimer flag that is not set, or a missing start or end time;
 * otherwise true only while the current time lies in the window.
 */
val DealDetails?.isTimerActive: Boolean
    get() {
        this ?: return false
        if (!this.hasTimer.toBool()) return false

        val startTime = this.timerStartTime
        val endTime = this.timerEndTime
        Log.d(TAG, "isTimerActive: api - startTime: $startTime, endTime: $endTime")
        if (startTime == null || endTime == null) return false
        return Timer(this.hasTimer.toBool(), startTime, endTime).isActive
    }

/**
 * Both hasReward and rewardHasTimer must be set before the reward window is checked at all.
 */
val DealDetails?.isRewardTimerActive: Boolean
    get() {
        this ?: return false
        if (!this.hasReward.toBool()) return false
        if (!this.rewardHasTimer.toBool()) return false

        val startTime = this.rewardTimerStartTime
        val endTime = this.rewardTimerEndTime
        Log.d(TAG, "isRewardTimerActive: api - startTime: $startTime, endTime: $endTime")
        if (startTime == null || endTime == null) return false
        return Timer(this.rewardHasTimer.toBool(), startTime, endTime).isActive
    }

/**
 * @return the priority active timer; the reward timer takes priority over the deal timer
 * */

fun DealDetails?.getPriorityActiveTimer(): Timer? {
    // Null times become empty strings, which parseIsoTime maps to 0L. With both missing, the
    // window is 0..0 and never holds the current time. With only the start missing, the window
    // runs from the epoch to the end, so it is active until the end time passes.
    this ?: return null

    val dealTimer =
        Timer(this.hasTimer ?: false, this.timerStartTime ?: "", this.timerEndTime ?: "")
    val rewardTimer = Timer(
        this.rewardHasTimer ?: false,
        this.rewardTimerStartTime ?: "",
        this.rewardTimerEndTime ?: ""
    )

    // Checking the reward timer first gives it priority when both windows are open at once.
    if (rewardTimer.isActiveAndEnabled) return rewardTimer
    if (dealTimer.isActiveAndEnabled) return dealTimer
    return null
}

/**
 * Same checks as the deal timer, applied to the cashback flag and window, with the result logged.
 */
val DealDetails?.isCashbackFlagActive: Boolean
    get() {
        this ?: return false
        if (!this.hasCashback.toBool()) return false

        val startTime = this.cashbackStartTime
        val endTime = this.cashbackEndTime

        Log.d(TAG, "isCashbackFlagActive: api - startTime: $startTime, endTime: $endTime")

        if (startTime == null || endTime == null) return false
        val timer = Timer(this.hasCashback.toBool(), startTime, endTime)
        val isActive = timer.isActive
        Log.d(TAG, "isCashbackFlagActive: result: $isActive")
        return isActive
    }

fun Timer.startTimeInMillis(): Long {
    return parseIsoTime(this.startTime)
}

fun Timer.endTimeInMillis(): Long {
    return parseIsoTime(this.endTime)
}

/**
 * Goes negative once the end has passed; an unparseable end time counts as 0 ms, so the result is
 * a large negative number.
 */
fun Timer.calculateTimeLeft(): Long {
    val currentTime = System.currentTimeMillis()
    val endTimeMillis = parseIsoTime(this.endTime)
    return endTimeMillis - currentTime
}


/**
 * Integer division truncates, so 1999 ms left gives 1 second; any past end time gives 0.
 */
fun Timer.calculateTimeLeftInSecond(): Long {
    val timeLeftSeconds = calculateTimeLeft() / 1000 // Convert milliseconds to seconds
    return maxOf(0, timeLeftSeconds) // Ensure timeLeft doesn't go negative
}

/**
 * Both ends of the range are inclusive. If the start is later than the end, the range is empty and
 * the result is false; this happens when only the end fails to parse and becomes 0.
 */
val Timer?.isActive: Boolean
    get() {
        this ?: return false

        // Convert start and end time into milliseconds
        val startTimeInMillis = this.startTimeInMillis()
        val endTimeInMillis = this.endTimeInMillis()

        // Get the current time in milliseconds
        val currentTime = System.currentTimeMillis()

        // Check if current time is within the start and end time
        return currentTime in startTimeInMillis..endTimeInMillis
    }

/**
 * Requires the enabled flag as well as the time window; isActive alone ignores the flag.
 */
val Timer?.isActiveAndEnabled: Boolean
    get() {
        this ?: return false
        return this.isEnabled && this.isActive
    }


/**
 * Builds the details intent from these arguments and starts it from this context; fromRecommended
 * defaults to false.
 */
fun Context.launchDealDetails(
    dealId: String,
    category: String,
    categoryId: Int,
    validity: String,
    cardType: String,
    fromRecommended: Boolean = false
) {
    startActivity(
        DealDetailsActivity.newIntent(
            this,
            dealId,
            category,
            categoryId,
            validity,
            cardType,
            fromRecommended
        )
    )
}

/**
 * A successful response with a body becomes success. A successful response without a body, or an
 * unsuccessful one, becomes an error carrying the HTTP code. A null response becomes a bare error,
 * and a thrown exception is printed and also becomes a bare error. Because the function is inline,
 * the lambda may call suspend functions when the caller is itself suspending.
 */
inline fun <T : BaseResponse> dealsApiCallWrapper(apiCall: () -> Response<T>?): Resource<T> {
    return try {
        val response = apiCall()
        if (response != null && response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Resource.success(body)
            } else {
                Resource.error(
                    ErrorV2.Error(
                        httpCode = response.code()
                    )
                )
            }
        } else if (response == null) {
            Resource.error()
        } else {
            Resource.error(
                ErrorV2.Error(
                    httpCode = response.code()
                )
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.error()
    }
}
