/*
 * Holds the content details that Gson reads from JSON, with each property bound to its key through
 * @SerializedName. Absent keys keep their defaults: empty lists for images, cast and crew, and
 * genre, fresh Vod, Feed and ContentAnalytics objects, and null for the scalar values.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. An explicit
 * JSON null still replaces a default, so the nullable nested objects may be null.
 */
data class ContentDetailsResponse(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("platformId")
    var platformId: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("contentType")
    var contentType: String? = null,

    @SerializedName("systemId")
    var systemId: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("images")
    var images: ArrayList<Images> = ArrayList(),

    @SerializedName("castAndCrew")
    var castAndCrew: ArrayList<CastAndCrewItem> = ArrayList(),

    @SerializedName("genre")
    var genre: ArrayList<GenreItem> = ArrayList(),

    @SerializedName("vod")
    var vod: Vod? = Vod(),

    @SerializedName("feed")
    var feed: Feed? = Feed(),

    @SerializedName("payPerView")
    var payPerView: Boolean? = null,

    @SerializedName("payPerViewInfo")
    var payPerViewInfo: String? = null,

    @SerializedName("subscription")
    var subscription: Boolean? = null,

    @SerializedName("analytics")
    var contentAnalytics: ContentAnalytics? = ContentAnalytics(),

    @SerializedName("campaign_tag")
    var campaignTag: String? = null,

    @SerializedName("ad_manager_pro_tag")
    var adManagerProTag: String? = null,

    @SerializedName("graceState")
    var graceState: Boolean? = null
)
