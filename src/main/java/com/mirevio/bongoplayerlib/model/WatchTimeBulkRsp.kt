/*
 * Gson-mapped wrapper turning the JSON items array into WatchTime records.
 */
package com.mirevio.bongoplayerlib.model

import com.google.gson.annotations.SerializedName

data class WatchTimeBulkRsp(@SerializedName("items") var items: List<WatchTime>? = null)
