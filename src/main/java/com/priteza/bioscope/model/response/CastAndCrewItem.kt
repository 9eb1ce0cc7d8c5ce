/*
 * Links one Artist to its list of role strings, as Gson reads them from JSON.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class CastAndCrewItem(
    @field:SerializedName("artist")
    var artist: Artist? = Artist(),
    @field:SerializedName("roles")
    var roles: ArrayList<String> = ArrayList()
)
