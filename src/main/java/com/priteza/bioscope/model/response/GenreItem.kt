/*
 * Gson-parsed genre entry pairing an id and a name, either of which may be null.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class GenreItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
