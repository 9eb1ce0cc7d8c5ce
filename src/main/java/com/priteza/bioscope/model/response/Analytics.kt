/*
 * Gson model for an analytics entry with id, name and platformId strings, each null when absent.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Analytics(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("platformId")
    var platformId: String? = null
)
