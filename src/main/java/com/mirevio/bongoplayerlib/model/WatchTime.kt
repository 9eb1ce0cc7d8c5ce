/*
 * One Gson-mapped watch record whose duration and percentage are kept as strings, not numbers.
 */
package com.mirevio.bongoplayerlib.model

import com.google.gson.annotations.SerializedName

data class WatchTime(@SerializedName("duration") var duration: String? = null,
                     @SerializedName("percentage") var percentage: String? = null,
                     @SerializedName("contentId") var contentId: String? = null)
