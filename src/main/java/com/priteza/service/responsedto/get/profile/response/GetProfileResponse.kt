/*
 * Holds a profile reply that Gson maps from JSON, with a status code, lifecycle dates, a state
 * flag and nested personal, SIM and tariff sections.
 */
package com.priteza.service.responsedto.get.profile.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * Every property defaults to null, so Kotlin emits a no-argument constructor that Gson uses; keys
 * absent from the JSON stay null, and dates stay unparsed strings, so callers must null-check and
 * parse them.
 */
data class GetProfileResponse(
    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = null,

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("installationDate")
    var installationDate: String? = null,

    @Expose
    @SerializedName("activationDate")
    var activationDate: String? = null,

    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("dataOnly")
    var dataOnly: Boolean? = null,

    @Expose
    @SerializedName("personalDetails")
    var personalDetails: PersonalDetails? = null,

    @Expose
    @SerializedName("simDetails")
    var simDetails: SimDetails? = null,

    @Expose
    @SerializedName("tariffDetails")
    var tariffDetails: TariffDetails? = null,

    ) : BaseResponse()
