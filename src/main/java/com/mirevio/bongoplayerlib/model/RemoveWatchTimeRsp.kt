/*
 * Gson-mapped response body holding one optional message string.
 */
package com.mirevio.bongoplayerlib.model

import com.google.gson.annotations.SerializedName

data class RemoveWatchTimeRsp(@SerializedName("message") var message: String? = null)
