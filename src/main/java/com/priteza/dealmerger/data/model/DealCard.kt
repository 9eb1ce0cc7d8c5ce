/*
 * Holds one deal card as Gson reads it from JSON, with each property bound by @SerializedName to
 * the key of the same name. DealDetailsResponse carries one of these as its data. The nested
 * categories and deal fields hold the card's Category entries and its DataDeals.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so DealCard() gives null scalars, an empty categories list and a
 * new DataDeals in deal, and Kotlin also emits a no-argument constructor.
 */
data class DealCard(

        @SerializedName("id") var id: Int? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("startTime") var startTime: String? = null,
        @SerializedName("endTime") var endTime: String? = null,
        @SerializedName("hasTimer") var hasTimer: Boolean? = null,
        @SerializedName("timerStartTime") var timerStartTime: String? = null,
        @SerializedName("timerEndTime") var timerEndTime: String? = null,
        @SerializedName("order") var order: Int? = null,
        @SerializedName("segment") var segment: String? = null,
        @SerializedName("totalUsed") var totalUsed: Int? = null,
        @SerializedName("isActive") var isActive: Boolean? = null,
        @SerializedName("categories") var categories: ArrayList<Category> = ArrayList(),
        @SerializedName("link") var link: String? = null,
        @SerializedName("deepLink") var deepLink: String? = null,
        @SerializedName("deepLinkType") var deepLinkType: String? = null,
        @SerializedName("campaignImage") var campaignImage: String? = null,
        @SerializedName("campaignName") var campaignName: String? = null,
        @SerializedName("campaignButtonText") var campaignButtonText: String? = null,
        @SerializedName("campaignDescription") var campaignDescription: String? = null,
        @SerializedName("deal") var deal: DataDeals? = DataDeals(),

        )
