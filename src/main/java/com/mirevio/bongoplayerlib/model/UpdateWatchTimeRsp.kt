/*
 * Gson-mapped reply with an id, a content id and two Long durations.
 */
package com.mirevio.bongoplayerlib.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the request body, it has no seriesId, and absent keys leave fields null.
 */
data class UpdateWatchTimeRsp(@SerializedName("id") var id: String? = null,
                              @SerializedName("contentId") var contentId: String? = null,
                              @SerializedName("duration") var duration: Long? = null,
                              @SerializedName("totalDuration") var totalDuration: Long? = null)
