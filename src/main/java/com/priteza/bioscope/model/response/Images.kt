/*
 * Gson-parsed image reference made of a location and a code, both null when absent.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("code")
    var code: String? = null
)
