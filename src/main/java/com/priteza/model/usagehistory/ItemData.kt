/*
 * Holds one display string with a color string and an isHtml flag, and is Parcelable so it can
 * pass between Android components. writeToParcel and createFromParcel share one field order: text,
 * color, then a presence flag and isHtml if present. getSpannedText renders the text as colored
 * plain text or as parsed HTML.
 */
package com.priteza.model.usagehistory

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import androidx.core.text.HtmlCompat

import com.priteza.util.LanguageHelper

data class ItemData(
    var text: String? = "",
    val color: String? = "#000000",
    val isHtml: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
        // A leading flag marks whether isHtml is present
        if (isHtml == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isHtml)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemData> {
        override fun createFromParcel(parcel: Parcel): ItemData {
            // The flag is read before the value, so flag 0 yields a null isHtml without a second
            // read.
            return ItemData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemData?> {
            return arrayOfNulls(size)
        }
    }

    fun getSpannedText(): Spanned {
        // A null text yields an empty SpannedString.
        text?.let {
            // Only isHtml 0 takes the plain path; null or any other number is parsed as HTML.
            return if (isHtml == 0) {
                val colorString = SpannableString(text)
                // A null result from parseColor leaves the text uncolored.
                LanguageHelper.parseColor(color)?.let { color ->
                    colorString.setSpan(
                        ForegroundColorSpan(color),
                        0, it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                colorString
            } else {
                HtmlCompat.fromHtml(it, 0)
            }
        } ?: return SpannedString("")
    }
}
