/*
 * A shared object of independent helpers. One helper resolves an advertising identifier on a
 * background thread and stores it. The others format currency strings, parse H:M:S durations,
 * check phone numbers by prefix and length, build ribbon models, find a Context's Activity, and
 * locate an API log file. The only state the helpers share is the single-thread executor and
 * SkiddoStroage, where the identifier or its ANDROID_ID fallback is written.
 */
package com.priteza.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import android.util.Log

import androidx.compose.ui.graphics.Color

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.priteza.data.remote.usagehistory.RibbonUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.storage.SkiddoStroage

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CommonUtils {
    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread. A
     * single thread runs the lookups one at a time, in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()


    fun handleAdvertisingId(context: Context) {
        // The background task holds the application context, so it never keeps a reference to an
        // Activity.
        val appContext = context.applicationContext

        executor.execute {
            try {
                val availability = GoogleApiAvailability.getInstance()
                // Every status other than SUCCESS, including a service update being required,
                // takes the ANDROID_ID fallback.
                if (availability.isGooglePlayServicesAvailable(appContext) != ConnectionResult.SUCCESS) {
                    Log.e("AdInfo", "Google Play Services unavailable")
                    fallbackToAndroidId(appContext)
                    return@execute
                }

                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                val gaid = adInfo.id
                val isLimited = adInfo.isLimitAdTrackingEnabled

                if (gaid.isNullOrEmpty()) {
                    Log.w("AdInfo", "Advertising ID is null")
                    fallbackToAndroidId(appContext)
                    return@execute
                }

                // The identifier is present in this case but is not stored; ANDROID_ID is stored
                // instead.
                if (isLimited) {
                    Log.i("AdInfo", "User enabled Limit Ad Tracking")
                    fallbackToAndroidId(appContext)
                    return@execute
                }

                Log.d("AdInfo", "Valid GAID: $gaid")
                SkiddoStroage.setAdvertisingInfoId(gaid)

            } catch (e: Exception) {
                Log.e("AdInfo", "Failed to fetch Advertising ID", e)
                // Every exception, including one from getAdvertisingIdInfo, ends in the fallback.
                fallbackToAndroidId(appContext)
            }
        }
    }

    private fun fallbackToAndroidId(context: Context) {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        Log.w("AdInfo", "Using Android ID fallback")
        SkiddoStroage.setAdvertisingInfoId(androidId)
    }

    val currency_prefix = ""
    val currency_postfix = " TK"

    /**
     * Puts the receiver between currency_prefix and currency_postfix. As a member extension of
     * this object, it can only be called where CommonUtils is in scope, for example inside
     * with(CommonUtils).
     */
    fun String.addAppCurrency(): String {
        return "$currency_prefix$this$currency_postfix"
    }

    fun callDurationStringToSecond(timeString: String): Int {
        // Parse the string and validate it
        val timeParts = timeString.split(":")
        // Exactly three colon-separated parts are required. "5:30" returns 0. "01:02:03" gives
        // 3600 + 120 + 3 = 3723.
        if (timeParts.size != 3) return 0

        // Safely convert each component to Int, defaulting to 0 if parsing fails
        val hours = timeParts[0].toIntOrNull() ?: 0
        // A part that does not parse counts as 0, so "01:xx:03" gives 3603. Values are not
        // range-checked, so "0:90:00" gives 5400.
        val minutes = timeParts[1].toIntOrNull() ?: 0
        val seconds = timeParts[2].toIntOrNull() ?: 0

        // Calculate total seconds
        return hours * 3600 + minutes * 60 + seconds
    }

    fun isFilterSatisfied(selectedFilter: FilterItemUiModel, timeMilliSecond: Long): Boolean {
        // to is the lower bound and from is the upper bound. With to=1000 and from=5000, a time of
        // 3000 passes. If to is greater than from, no time passes.
        return timeMilliSecond >= selectedFilter.to && timeMilliSecond <= selectedFilter.from
    }


    fun getRibbonUiModel(
        usageFlag: String?,
        usageFlagType: String?,
        bgColor: String?,
        themes: Map<String, UsageHistoryResponse.Theme>?
    ): RibbonUiModel? {
        // A null or empty flag returns null before bgColor is read.
        if (usageFlag == null || usageFlag.length == 0) {
            return null
        }
        val theme = themes?.get(usageFlagType)
        // The text color is always white, whatever the theme.
        val foregroundColorResult = Color("#ffffff".parseColor())
        // Callers must pass a non-null bgColor whenever usageFlag is non-empty, or !! throws
        // NullPointerException.
        val backgroundColorResult = Color(bgColor!!.parseColor())

        return RibbonUiModel(
            text = usageFlag,
            textColor = foregroundColorResult,
            bgColor = backgroundColorResult,
        )
    }

    fun isValidMobileNumber(msisdn: String): Boolean {
        // Only the 013 and 017 ranges pass, each with an exact length for its form. "01712345678"
        // (11 characters), "8801712345678" (13) and "+8801712345678" (14) are accepted.
        // "01812345678" is rejected.
        return msisdn.length > 0 &&
                (
                        (msisdn.startsWith("8801")) || (msisdn.startsWith("01")) || (msisdn.startsWith("+8801"))
                        )
                &&
                (
                        ((msisdn.startsWith("88013")) && msisdn.length == 13) ||
                                ((msisdn.startsWith("88017")) && msisdn.length == 13) ||
                                ((msisdn.startsWith("+88013")) && msisdn.length == 14) ||
                                ((msisdn.startsWith("+88017")) && msisdn.length == 14) ||
                                ((msisdn.startsWith("017")) && msisdn.length == 11) ||
                                ((msisdn.startsWith("013")) && msisdn.length == 11)
                        )
    }

    fun Context.findActivity(): Activity? {
        var context = this
        // Unwraps baseContext layers and returns the first Activity found. It returns null when
        // the chain reaches a context that is not a wrapper, as it does for the application
        // context.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }


    fun getLoggerFile(context: Context): File {
        // Every call resolves the same cache file. An existing file is returned with its contents
        // kept, and a missing one is created empty. Android may delete cache files when storage
        // runs low.
        val file = File(context.cacheDir, "priteza_api_logs.txt")

        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                // The IOException is rethrown as an unchecked RuntimeException that carries only
                // its message.
                throw RuntimeException("Failed to create log file: ${e.message}")
            }
        }
        return file
    }
}
