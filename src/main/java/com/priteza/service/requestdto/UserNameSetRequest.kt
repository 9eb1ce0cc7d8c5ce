/*
 * Request body for setting a username. Any defaulted field left out is read from SkiddoStroage
 * each time an instance is built, so it holds the stored value at construction rather than at
 * sending.
 */
package com.priteza.service.requestdto

import com.google.gson.annotations.SerializedName
import com.priteza.storage.SkiddoStroage
import com.squareup.moshi.Json

data class UserNameSetRequest(
    @Json(name = "msisdn") var msisdn: String,
    @Json(name = "username") var username: String,
    @Json(name = "get_reloaded") var get_reloaded: Int = 1,
    @Json(name = "reloaded") var reloaded: Int = SkiddoStroage.getReloaded(),
    @Json(name = "last_call_time") var last_call_time: Int = SkiddoStroage.getLastCallTime(),
    @SerializedName("fb-ad-id") var fbAdID: String? = SkiddoStroage.getAdvertisingInfoId()
)
