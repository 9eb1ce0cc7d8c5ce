package com.priteza.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * @param timeStamp timestamp of date to format, in seconds or milliseconds
 * @param format format of output date in string
 * @param local locale, for example "en" <br></br>
 * @return formatted date in string
 */
fun convertTimeStampToDate(timeStamp: Long, format: String = "dd MMM, yyyy", local: String): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale(local))
    // Formats in the device's default time zone.
    return simpleDateFormat.format(Date(timeStamp.timeStampToMillis()))
}

fun convertStringDateToTimestamp(date: String, format: String = "yyyy-MM-dd"): Long? {
    val formatter = SimpleDateFormat(format, Locale.ENGLISH)

    try {
        val date = formatter.parse(date)

        date?.let {
            return it.time
        }

    } catch (e: Exception) {
    }

    // Null covers both a parse exception and a null parse result.
    return null
}

/**
 * Values with at most 11 digits are treated as seconds, so 1700000000 becomes 1700000000000 and a
 * 13-digit millisecond value is returned unchanged.
 */
fun Long.timeStampToMillis(): Long {

    // Values with at most 11 digits are treated as seconds

    return if (this.toString().count() <= 11) {
        this * 1000
    } else {
        this
    }
}

fun convertStringDateToTimestamp(date: String): Long? {
    return convertStringDateToTimestamp(date, "yyyy-MM-dd")
}

fun convertTimeStampToDate(timeStamp: Long, local: String): String {
    return convertTimeStampToDate(timeStamp, "dd MMM, yyyy", local)
}
