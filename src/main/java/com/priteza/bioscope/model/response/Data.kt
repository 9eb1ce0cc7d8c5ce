/*
 * Holds one content entry read from JSON by Gson, with each property bound to its key through
 * @SerializedName and each pay-per-view or subscription flag kept beside its info field.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin provides a no-arg constructor, and keys missing from
 * the JSON leave null, an empty images list or a new PayPerViewInfo.
 */
data class Data (

    @SerializedName("id"                ) var id           : String?  = null,
    @SerializedName("platformId"        ) var platformId   : String?  = null,
    @SerializedName("title"             ) var title        : String?  = null,
    @SerializedName("contentType"       ) var contentType  : String?  = null,
    @SerializedName("systemId"          ) var systemId     : String?  = null,
    @SerializedName("slug"              ) var slug         : String?  = null,
    @SerializedName("images"            ) var images          : ArrayList<Images> = arrayListOf(),
    @SerializedName("payPerView"        ) var payPerView      : Boolean?        = null,
    @SerializedName("payPerViewInfo"    ) var payPerViewInfo  : PayPerViewInfo? = PayPerViewInfo(),
    @SerializedName("subscription"      ) var subscription    : Boolean?        = null,
    @SerializedName("subscriptionInfo"  ) var subscriptionInfo: String?         = null

)
