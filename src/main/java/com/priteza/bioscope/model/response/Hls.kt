/*
 * Gson-parsed wrapper around a single url, which stays null when the JSON omits it.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Hls(
    @SerializedName("url")
    var url: String? = null
)
