/*
 * Gson maps a JSON object's items array, and its metadata key into pageMetadata, here.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class WidgetDetailsResponse(
    @SerializedName("items") var items: ArrayList<Items> = arrayListOf(),
    @SerializedName("metadata") var pageMetadata: PageMetadata? = PageMetadata()
)
