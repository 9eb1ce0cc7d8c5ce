/*
 * Holds one program's playback details parsed from JSON by Gson: season and episode numbering,
 * release date, duration, and skip-intro and next-episode markers kept as strings.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; keys missing from
 * the JSON keep these defaults, giving an empty ActiveEncode and empty relatedEntities instead of
 * null.
 */
data class Vod(
    @SerializedName("synopsis") var synopsis: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("season") var season: Int? = null,
    @SerializedName("episodeName") var episodeName: String? = null,
    @SerializedName("episodeNo") var episodeNo: Int? = null,
    @SerializedName("programId") var programId: String? = null,
    @SerializedName("releaseDate") var releaseDate: String? = null,
    @SerializedName("activeEncode") var activeEncode: ActiveEncode? = ActiveEncode(),
    @SerializedName("videoDuration") var videoDuration: Double? = null,
    @SerializedName("skipIntroStart") var skipIntroStart: String? = null,
    @SerializedName("skipIntroEnd") var skipIntroEnd: String? = null,
    @SerializedName("nextEpisodeStart") var nextEpisodeStart: String? = null,
    @SerializedName("relatedEntities") var relatedEntities : ArrayList<String> = arrayListOf()

)
