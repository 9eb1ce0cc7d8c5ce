/*
 * Holds the live chat init result, and Gson reads headerKey from the "header-key" JSON field.
 */
package com.priteza.livechat.domain.model

import com.google.gson.annotations.SerializedName

data class LiveChatDomainModel(
    var url: String? = "",
    var token: String? = "",
    var expiration: Long? = 0L,
    @SerializedName("header-key")
    var headerKey: String? = ""
)
