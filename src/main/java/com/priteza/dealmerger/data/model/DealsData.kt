/*
 * Gson model for the deals payload, which holds categories, sections, cards and banner settings.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty and settings to an empty DealSettings.
 */
data class DealsData(
    @SerializedName("categories") var categories: ArrayList<Category> = arrayListOf(),
    @SerializedName("sections") var sections: ArrayList<Section> = arrayListOf(),
    @SerializedName("settings") var settings: DealSettings? = DealSettings(),
    @SerializedName("cards") var cards: ArrayList<DealCard> = arrayListOf(),
)
