/*
 * Carries editable profile fields, each bound by Gson to the same-named JSON key; Gson leaves out
 * null fields by default when serializing.
 */
package com.priteza.service.requestdto.get.profile.dto

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are mutable nullable strings, dateOfBirth included, so no date format is
 * checked here.
 */
data class UpdateProfile(
        @SerializedName("givenName") var givenName: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("gender") var gender: String? = null,
        @SerializedName("familyName") var familyName: String? = null,
        @SerializedName("universityName") var universityName: String? = null,
        @SerializedName("dateOfBirth") var dateOfBirth: String? = null



) {
}
