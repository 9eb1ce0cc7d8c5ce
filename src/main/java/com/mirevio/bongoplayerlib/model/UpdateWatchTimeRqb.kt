/*
 * Gson-mapped body carrying content and series ids plus a played duration and a total duration.
 */
package com.mirevio.bongoplayerlib.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null, so partial instances are allowed.
 */
data class UpdateWatchTimeRqb(@SerializedName("contentId") var contentId: String? = null,
                              @SerializedName("seriesId") var seriesId: String? = null,
                              @SerializedName("duration") var duration: Long? = null,
                              @SerializedName("totalDuration") var totalDuration: Long? = null)
