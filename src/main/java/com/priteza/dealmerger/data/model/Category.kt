/*
 * Holds one category as Gson reads it from JSON, with absent keys left null.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null
)
