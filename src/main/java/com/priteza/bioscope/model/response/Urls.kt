/*
 * Groups HLS and MPD entries, each defaulting to a freshly constructed instance rather than null.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("hls")
    var hls: Hls? = Hls(),
    @SerializedName("mpd")
    var mpd: Mpd? = Mpd()
)
