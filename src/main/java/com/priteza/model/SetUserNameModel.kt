/*
 * Carries a username-setting reply mapped to JSON by Moshi names, with integer flags such as
 * registered and duplicateUsername.
 */
package com.priteza.model

import com.google.gson.annotations.SerializedName
import com.priteza.storage.SkiddoStroage
import com.squareup.moshi.Json

/**
 * reloaded and last_call_time are non-null and default to "0"; fbAdID is keyed "fb-ad-id" for Gson
 * and calls SkiddoStroage.getAdvertisingInfoId() whenever it is omitted.
 */
data class SetUserNameModel(
    @Json(name = "status") var status: Int? = 0,
    @Json(name = "registered") var registered: Int? = 0,
    @Json(name = "duplicateUsername") var duplicateUsername: Int? = 0,
    @Json(name = "username") var username: String? = "",
    @Json(name = "message") var message: String? = "",
    @Json(name = "photoUrl") var photoUrl: String? = "",
    @Json(name = "profileUrl") var profileUrl: String? = "",
    @Json(name = "mePageUrl") var mePageUrl: String? = "",
    @Json(name = "reloaded") var reloaded: String = "0",
    @Json(name = "last_call_time") var last_call_time: String = "0",
    @SerializedName("fb-ad-id") var fbAdID: String? = SkiddoStroage.getAdvertisingInfoId()
)
