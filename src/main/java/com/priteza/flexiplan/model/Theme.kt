/*
 * Hex text colors for messages, senders, titles and popups, read by Gson and sent between
 * components as a Parcelable.
 */
package com.priteza.flexiplan.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Theme (
    @SerializedName("message_color") val messageColor     : String? = "#1A1A1A",
    @SerializedName("popup_subtitle_color"   ) val popupSubtitleColor : String? = "#1A1A1A",
    @SerializedName("popup_title_color") val popupTitleColor: String? = "#1A1A1A",
    @SerializedName("sender_color") val senderColor: String? = "#676767",
    @SerializedName("title_color") val titleColor: String? = "#1A1A1A"
) : Parcelable
