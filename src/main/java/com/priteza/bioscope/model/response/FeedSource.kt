/*
 * Holds one Gson-parsed source entry; protectionScheme starts as an empty ProtectionScheme rather
 * than null, while the three strings default to null.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class FeedSource(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("protectionScheme")
    var protectionScheme: ProtectionScheme? = ProtectionScheme(),
    @SerializedName("encodeChannelId")
    var encodeChannelId: String? = null,
    @SerializedName("feedLink")
    var feedLink: String? = null
)
