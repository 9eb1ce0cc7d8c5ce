/*
 * Top-level helpers, exposed to Java as static methods of HelperCompat. They cover Gson
 * conversion, debug-only logging, digit localization, styled snackbars, exception wrapping,
 * deep-link normalization and Bundle access across API levels. The JSON helpers return null on
 * failure, and makeClone relies on that to stop early.
 */
@file:JvmName("HelperCompat")

package com.priteza.util

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priteza.BuildConfig

const val LOCALE_EN = "en"
const val LOCALE_BN = "bn"
private const val TAG = "HelperCompat"

fun Any.toJson(): String = Gson().toJson(this)

inline fun <reified T> fromJson(json: String): T {
    // The anonymous TypeToken subclass keeps T's generic arguments at runtime, so a type such as
    // List<Item> deserializes with its element type.
    return Gson().fromJson(json, object : TypeToken<T>() {}.type)
}

fun log(tag: String = TAG, data: String) {
    if (BuildConfig.DEBUG) Log.d(tag, data)
}

/**
 * A null text is shown as the word "null", because toString is called on the nullable value.
 */
fun toast(context: Context, text: String?) =
    Toast.makeText(context, text.toString(), Toast.LENGTH_SHORT).show()


fun translateNumber(
    locale: String,
    number: String?
): String {
    val res = StringBuilder()
    // Any locale other than "en" or "bn", or a null number, returns an empty string.
    if (locale == "en") {
        number?.let {
            for (element in it) {
                res.append(element)
            }
        }
    } else if (locale == "bn") {
        number?.let {
            for (element in it) {
                val ch = element.code
                // Only the ASCII digits '0' to '9' are shifted by a fixed offset, so '5' (code 53)
                // becomes code 2539. Every other character is copied as is.
                if (ch in 48..57) {
                    try {
                        res.append((ch + 2486).toChar())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        res.append((ch).toChar())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
    return res.toString()
}

fun View.snackbar(message: String, length: Int = Snackbar.LENGTH_INDEFINITE, actionName: String, onClick: ((View) -> Unit)? = null): Snackbar {
    val snackBar = Snackbar.make(this, message, length)
    val snackbarView: TextView = snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text)
    snackbarView.maxLines = 5
    snackbarView.setTextColor(Color.WHITE)
    snackBar.setActionTextColor(Color.YELLOW)
    // The action runs the optional callback and then dismisses. The Snackbar is returned unshown,
    // so the caller must call show().
    snackBar.setAction(actionName) { view ->
        onClick?.invoke(view)
        snackBar.dismiss()
    }
    return snackBar
}

fun View.snackbar(message: String, length: Int = Snackbar.LENGTH_INDEFINITE) {
    val snackBar = Snackbar.make(this, message, length)
    val snackbarView: TextView = snackBar.view.findViewById(R.id.snackbar_text)
    snackbarView.maxLines = 5
    snackbarView.setTextColor(Color.WHITE)
    snackBar.show()
}

/**
 * Catches Exception but not Error. When or is null, a block that returns null cannot be told apart
 * from one that failed.
 */
fun <T> tryCatchOr(execute: () -> T?, or: T? = null): T? {
    return try {
        execute()
    } catch (e: Exception) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, "||", e)
        }
        or
    }
}

fun <T> safeTryCatch(execute: () -> T?): T? {
    return tryCatchOr(execute)
}

fun <T> toJsonData(obj: T): String? = try {
    Gson().toJson(obj)
} catch (e: Exception) {
    null
}

fun <T> fromJsonData(json: String?, clazz: Class<T>): T? {
    if (json.isNullOrEmpty()) return null
    return try {
        Gson().fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}

fun convertDeepLinkUri(uri: Uri): Uri? {
    // Custom-scheme links pass through untouched. Https links under the deep-link prefix have that
    // prefix swapped for the custom scheme, and anything else returns null.
    if (uri.scheme != null && uri.scheme == "mygp") {
        return uri
    } else {
        val uriStr = uri.toString()
        if (uriStr.startsWith("https://app.carrier.example/deeplink/") ||
            uriStr.startsWith("https://www.carrier.example")
        ) {
            val initialDeepLink = uriStr.replace("https://app.carrier.example/deeplink/", "mygp://")
            return Uri.parse(initialDeepLink)
        }
    }
    return null
}

fun calculateScreenHeightPercentage(context: Context, percentage: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    // Works in density-independent units, not pixels: 2400 px at density 3.0 gives 800, so 50
    // percent returns 400, with integer division truncating.
    val screenHeight = (displayMetrics.heightPixels / displayMetrics.density).toInt()
    return (percentage * screenHeight) / 100
}

fun <T> getEmptyIfNull(data: List<T>?): List<T> = data ?: emptyList()
fun <T> getEmptyIfNull(data: String?): String = data ?: ""

fun runInDebug(
    block: () -> Unit
) {
    if (BuildConfig.DEBUG) {
        block.invoke()
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableBy(key: String): T? {
    // API 33 added the typed overload. Older levels use the untyped call with a safe cast, so a
    // stored value of another type yields null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
}

/**
 * Deep copy by JSON round-trip, so only fields that Gson serializes survive.
 */
inline fun <reified T> makeClone(obj: T): T? {
    val json = toJsonData(obj) ?: return null
    return fromJson(json)
}
