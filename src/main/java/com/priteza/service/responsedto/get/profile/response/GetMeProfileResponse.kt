package com.priteza.service.responsedto.get.profile.response

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * GET priteza/api/me/details: the details that PUT on the same path (UpdateProfile) writes, under
 * the same keys.
 */
data class GetMeProfileResponse(
    @SerializedName("givenName") var givenName: String? = null,
    @SerializedName("familyName") var familyName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("universityName") var universityName: String? = null
) : BaseResponse()
