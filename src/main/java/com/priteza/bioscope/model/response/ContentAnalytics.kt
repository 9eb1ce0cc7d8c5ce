/*
 * Holds one content item's analytics record parsed by Gson from JSON, with each property bound to
 * the JSON key named in its SerializedName annotation; nested Artist entries follow that type's
 * own mapping.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call;
 * keys missing from the JSON then leave the strings null and the three lists empty.
 */
data class ContentAnalytics(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("masterId")
    var masterId: String? = null,
    @SerializedName("systemId")
    var systemId: String? = null,
    @SerializedName("platformId")
    var platformId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("ownerId")
    var ownerId: String? = null,
    @SerializedName("ownerName")
    var ownerName: String? = null,
    @SerializedName("ownerMasterId")
    var ownerMasterId: String? = null,
    @SerializedName("programName")
    var programName: String? = null,
    @SerializedName("programId")
    var programId: String? = null,
    @SerializedName("artists")
    var artists: ArrayList<Artist> = arrayListOf(),
    @SerializedName("genre")
    var genre: ArrayList<String> = arrayListOf(),
    @SerializedName("tags")
    var tags: ArrayList<String> = arrayListOf(),
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("originalBroadcast")
    var originalBroadcast: String? = null,
    @SerializedName("saga")
    var saga: String? = null
)
