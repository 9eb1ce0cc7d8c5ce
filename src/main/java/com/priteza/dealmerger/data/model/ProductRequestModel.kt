/*
 * Request body with section and title under the same JSON keys, each defaulting to an empty
 * string.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class ProductRequestModel(
    @SerializedName("section")
    val section: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
