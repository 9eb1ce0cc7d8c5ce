/*
 * Gson model for an artist's first, last and real names, each null when missing from the JSON.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Artist(
    @field:SerializedName("firstName")
    var firstName: String? = null,
    @field:SerializedName("lastName")
    var lastName: String? = null,
    @field:SerializedName("realName")
    var realName: String? = null
)
