/*
 * Pairs a Name with an integer id, and the Gson names match the field names.
 */
package com.priteza.model

import com.google.gson.annotations.SerializedName

data class InstituteObjectItem(
    @SerializedName("Name")
    val Name: String,
    @SerializedName("id")
    val id: Int
)
