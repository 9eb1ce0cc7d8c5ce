/*
 * Gson binds the JSON key return, a Kotlin keyword, to jsonMemberReturn.
 */
package com.priteza.service.responsedto

import com.google.gson.annotations.SerializedName

data class RootReturnBlockResponse(
    @SerializedName("return") val jsonMemberReturn: JsonMemberReturn? = null
)
