/*
 * Terms-of-service reply with nullable accepted and status integers and a message, all required.
 */
package com.priteza.model

import com.squareup.moshi.Json

data class Tos(
    @Json(name = "accepted") var accepted: Int?,
    @Json(name = "status") var status: Int?,
    @Json(name = "message") var message: String?
)
