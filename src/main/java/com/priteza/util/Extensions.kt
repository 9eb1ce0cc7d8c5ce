/*
 * Extension helpers that turn colors, epoch-millisecond dates, decimals and small integers into
 * display strings or back, and style an activity's status bar. Each parser and formatter catches
 * exceptions and returns a neutral value (transparent, empty string or null) instead of throwing.
 */
package com.priteza.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.priteza.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.parseColor(): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        // Any unparseable string, such as "red!", yields fully transparent black.
        Color.parseColor("#00000000")
    }
}

fun Long.toFormattedDateString(format: String = "dd MMM, yyyy", local: String? = null): String
     {
    return try {
        // A null language tag uses the device locale, which sets the month names in the default
        // pattern.
        val locale = if (local != null) Locale(local) else Locale.getDefault()
        SimpleDateFormat(format, locale).format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

fun String.toDate(format: String = "dd-MM-yyyy", local: String? = null): Date?
    = try {
        val locale = if (local != null) Locale(local) else Locale.getDefault()
        SimpleDateFormat(format, locale).parse(this)
    } catch (e: Exception) {
        null
    }

fun Double.toFormatted(format: String = "#.##"): String {
    val decimalFormat = DecimalFormat(format)
    // HALF_UP with #.## keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14",
    // and 2.0 gives "2".
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    return try {
        decimalFormat.format(this)
    } catch (e: Exception) {
        ""
    }
}

fun Int.toFormattedString(): String {
    // Pads values below 10 to two digits: 7 becomes "07", while 12 stays "12".
    return if (this < 10) "0${this}" else "$this"
}

fun Activity.changeStatusBarColor() {
    this.window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@changeStatusBarColor, R.color.White)
    }
    // The comparison is strict, so API level M itself keeps light icons.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        // Make the status bar icon color to be dark
        WindowInsetsControllerCompat(this.window, this.window.decorView).apply {
            this.isAppearanceLightStatusBars= true
        }
    }
}

suspend fun Double.toInternetUsageDataVolume(languageManager: LanguageManager, lang: String): String {
    // Values of 1024 or more are divided by 1024 and take the gb_title label. Smaller values keep
    // their size and take mb_title. For example, 1536.0 gives "1.5" plus the gb label, and 512.0
    // gives "512" plus the mb label. A missing page or item leaves the label empty.
    val value = if (this >= 1024) {
        (this / 1024)
    } else {
        this
    }

    val title = languageManager.getPageSuspend("usage_history", "internet_usage")
    var volume = ""

    if (this >= 1024) {
        volume = title?.items?.get("gb_title")?.text ?: ""
    } else {
        volume = title?.items?.get("mb_title")?.text ?: ""
    }

    return "${translateNumber( lang,value.toFormatted())} $volume"
}
