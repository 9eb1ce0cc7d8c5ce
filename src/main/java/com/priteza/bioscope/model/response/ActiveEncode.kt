/*
 * Groups a Urls and a ProtectionScheme that Gson reads from the keys urls and protectionScheme.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class ActiveEncode(
    @field:SerializedName("urls")
    var urls: Urls? = Urls(),
    @field:SerializedName("protectionScheme")
    var protectionScheme: ProtectionScheme? = ProtectionScheme()
)
