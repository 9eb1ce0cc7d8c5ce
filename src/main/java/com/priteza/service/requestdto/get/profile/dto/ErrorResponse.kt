/*
 * Gson maps the JSON "title" and "message" keys into this nullable error holder.
 */
package com.priteza.service.requestdto.get.profile.dto

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("title") var title: String? = null,
                         @SerializedName("message") var message: String? = null
) {
}
