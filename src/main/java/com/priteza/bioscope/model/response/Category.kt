/*
 * Gson model for a category with id, name and abbreviation strings, plus a priority that stays
 * null rather than 0 when absent.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Category(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("abbreviation")
    var abbreviation: String? = null,
    @field:SerializedName("priority")
    var priority: Int? = null
)
