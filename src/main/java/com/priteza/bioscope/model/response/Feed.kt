/*
 * Models a feed's metadata parsed by Gson, nesting category, owner, source and EPG objects beside
 * language, catchup, security key and session fields.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Feed (

    @SerializedName("description"      ) var description      : String?    = null,
    @SerializedName("category"         ) var category         : Category?  = Category(),
    @SerializedName("owner"            ) var owner            : Owner?     = Owner(),
    @SerializedName("broadcastCountry" ) var broadcastCountry : String?    = null,
    @SerializedName("source"           ) var feedSource       : FeedSource? = FeedSource(),
    @SerializedName("language"         ) var language         : String?    = null,
    @SerializedName("catchupActive"    ) var catchupActive    : Boolean?   = null,
    @SerializedName("securityKeyId"    ) var securityKeyId    : String?    = null,
    @SerializedName("sessionTime"      ) var sessionTime      : Int?       = null,
    @SerializedName("epg"              ) var epg              : Epg?       = Epg()

)
