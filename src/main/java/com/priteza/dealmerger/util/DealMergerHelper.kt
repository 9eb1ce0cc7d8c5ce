/*
 * Time, countdown and contact helpers for the deal screens. parseIsoTime turns UTC timestamps into
 * epoch milliseconds, returning 0L on empty or unparseable input, and the Timer extensions rely on
 * it. The countdown helpers turn an end time into remaining seconds and format those seconds as
 * text. The contact helper resolves a picked contact URI to its first phone number. observeOnce
 * delivers a single LiveData value and then detaches.
 */
package com.priteza.dealmerger.util

import android.content.ContentResolver
import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import android.net.Uri
import android.provider.ContactsContract

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

/**
 * The input must match the pattern exactly, with literal T and Z and three millisecond digits; a
 * string without milliseconds fails to parse and yields 0L.
 */
fun parseIsoTime(isoTime: String): Long {
    Log.d("parseIsoTime: ", isoTime)

    // Return 0L if the string is empty
    if (isoTime.isEmpty()) {
        return 0L
    }

    // A new formatter is built for each call, so no SimpleDateFormat, which is not thread-safe, is
    // shared between calls.
    val dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC") // Ensure UTC time zone is used
        }

    return try {
        // Try to parse the string, return 0L if parsing fails
        dateFormat.parse(isoTime)?.time ?: 0L
    } catch (e: Exception) {
        0L // Return 0L if an exception occurs
    }
}


fun trimText(input: String): String {
    return input.trim()
}

/**
 * Returns whole seconds left, clamped at 0: an end time 90,500 ms ahead gives 90.
 */
fun calculateTimeLeft(endTime: Long): Long {
    val currentTime = System.currentTimeMillis()
    val timeLeft = (endTime - currentTime) / 1000 // Convert milliseconds to seconds
    return max(0, timeLeft) // Ensure timeLeft doesn't go negative
}


/**
 * The comparison is strict, so the card counts as inactive at exactly the end millisecond.
 */
fun isCardActive(endTime: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    return currentTime < endTime
}

/**
 * 90061 seconds is 1 day and 1 hour, giving "1 days, 01 hrs left". 3725 seconds gives "01:02:05".
 * isDetails only switches to the "offer ends in" wording.
 */
fun formatTime(isDetails: Boolean = false, seconds: Long): String {
    val days = seconds / (24 * 3600)
    val hours = (seconds % (24 * 3600)) / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60

    return if (isDetails) {
        if (days > 0) {
            String.format("offer ends in %d days, %02d hrs", days, hours)
        } else {
            String.format("offer ends in %02d:%02d:%02d", hours, minutes, secs)
        }
    } else {
        if (days > 0) {
            String.format("%d days, %02d hrs left", days, hours)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        }
    }
}

/**
 * Reads the contact's _ID and HAS_PHONE_NUMBER from the first row, then queries the phone table
 * with the ID as a bound argument and returns the first number found. Returns null when the query
 * fails, there is no row, the contact has no phone, or no phone row exists. Returning from inside
 * use still closes both cursors.
 */
fun getPhoneNumberFromUri(context: Context, contactUri: Uri): String? {
    val contentResolver: ContentResolver = context.contentResolver
    contentResolver.query(contactUri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
            val hasPhoneIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
            val contactId = cursor.getString(idIndex)
            val hasPhoneNumber = cursor.getInt(hasPhoneIndex) > 0

            if (hasPhoneNumber) {
                // Query the phone number using contact ID
                val phoneCursor =
                    contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                        arrayOf(contactId),
                        null,
                    )

                phoneCursor?.use { phonesCursor ->
                    if (phonesCursor.moveToFirst()) {
                        val phoneNumberIndex =
                            phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        return phonesCursor.getString(phoneNumberIndex)
                    }
                }
            }
        }
    }
    return null
}


/**
 * Removing the observer before invoking the callback means only the first value delivered while
 * the owner is active reaches onChanged.
 */
fun <T> LiveData<T>.observeOnce(viewLifecycleOwner: LifecycleOwner, onChanged: (T) -> Unit) {
    observe(viewLifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            this@observeOnce.removeObserver(this)
            onChanged.invoke(t)
        }
    })
}
