/*
 * Helpers that turn content-detail data into display and analytics text, plus small device and
 * token checks. The cast, director and genre builders return null for a null list and otherwise a
 * new list of names. Their Txt wrappers join that list with ", ", so an empty list gives an empty
 * string.
 */
package com.priteza.bioscope

import android.content.Context
import android.os.Build

import com.priteza.bioscope.model.response.CastAndCrewItem
import com.priteza.bioscope.model.response.ContentDetailsResponse
import com.priteza.bioscope.model.response.GenreItem

fun getDirectorTxt(items: List<CastAndCrewItem?>?): String? {
    return getDirectorList(items)?.joinToString()
}

fun isVodMultipart(contentDetailsResponse: ContentDetailsResponse):Boolean{
    if(contentDetailsResponse!=null && contentDetailsResponse.contentType.equals("VOD_MULTIPART")) return true
    return false
}

/**
 * Drops every character except ASCII letters, digits and spaces, then turns spaces into
 * underscores, so "Top 10: Drama!" becomes "Top_10_Drama".
 */
fun getFormattedStringForFirebaseEvent(data: String): String{
    val pattern = "[^A-Za-z0-9 ]".toRegex()
    return data.replace(pattern, "").replace(" ","_")
}


/**
 * Reads lastLogin as epoch milliseconds and expireIn as seconds: a login 90000 ms ago is valid
 * while expireIn is at least 90. A non-numeric lastLogin throws NumberFormatException.
 */
fun checkTokenValidity(lastLogin: String, expireIn: Int): Boolean{
    return ((System.currentTimeMillis() - lastLogin.toDouble()) / 1000) <= expireIn;
}

fun getDirectorList(items: List<CastAndCrewItem?>?): List<String?>? {
    if (items == null) return null
    val data: MutableList<String> = ArrayList()
    for (item in items) {
        // A null item throws here, and each matching role adds the name again.
        for (role in item!!.roles) {
            // The English label matches in any case, the other label only exactly.
            if ((role.equals(
                    "Director",
                    ignoreCase = true
                )) || role.equals("পরি চালক")
            ) {
                item.artist?.firstName?.let { data.add(it) }
            }
        }
    }
    return data
}

fun getCastTxt(items: List<CastAndCrewItem?>?): String? {
    return getCastList(items)?.joinToString()
}

fun getCastList(items: List<CastAndCrewItem?>?): List<String?>? {
    if (items == null) return null
    val data: MutableList<String> = ArrayList()
    // Each item adds its trimmed first name at most once, since isValidCast returns at the first
    // matching role.
    for (item in items) if (isValidCast(item!!)) {
        item.artist?.firstName?.trim()?.let { data.add(it) }
    }
    return data
}

private fun isValidCast(cast: CastAndCrewItem): Boolean {
    val rolesToInclude = arrayOf(
        "Lead Actor",
        "Lead Actress",
        "Singer",
        "প্রধান অভিনেতা",
        "প্রধান অভিনেত্রী",
        "কন্ঠ শিল্পী"
    )
    for (role in cast.roles) {
        if (listOf(*rolesToInclude).contains(role)) {
            return true
        }
    }
    return false
}

fun getGenreTxt(items: List<GenreItem?>?): String? {
    return getGenreList(items)?.joinToString()
}

fun getGenreList(items: List<GenreItem?>?): List<String?>? {
    if (items == null) return null
    val data: MutableList<String> = ArrayList()
    for (item in items) item!!.name?.let { data.add(it) }
    return data
}

fun getOwnerAsTxt(ownerName: String?, masterId: String?): String {
    // Missing or empty parts become Unknown, so (null, "42") gives "Unknown [42]".
    return (if (ownerName.isNullOrEmpty()) "Unknown" else ownerName) + " [" + (if (masterId.isNullOrEmpty()) "Unknown" else masterId ) + "]"
}

fun isDeviceSupportsPip(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
}

fun Context.convertDpToPixel(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    // toInt truncates, so 3 dp at density 1.5 gives 4 px.
    return (dp * density).toInt()
}
