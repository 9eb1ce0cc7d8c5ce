/*
 * Maps one image entry from JSON through Gson, binding each nullable field to the snake_case key
 * in its annotation.
 */
package com.priteza.model.contentstreaming

import com.google.gson.annotations.SerializedName

data class PopularContentImages(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("partner_id")
    var partnerId: Int? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("display_order")
    var displayOrder: Int? = null
)
