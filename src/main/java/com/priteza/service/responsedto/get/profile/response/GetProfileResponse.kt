package com.priteza.service.responsedto.get.profile.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class GetProfileResponse(
    @JvmField
    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = null,

    @JvmField
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("installationDate")
    var installationDate: String? = null,

    @JvmField
    @Expose
    @SerializedName("activationDate")
    var activationDate: String? = null,

    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null,

    @JvmField
    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("dataOnly")
    var dataOnly: Boolean? = null,

    @JvmField
    @Expose
    @SerializedName("personalDetails")
    var personalDetails: PersonalDetails? = null,

    @Expose
    @SerializedName("simDetails")
    var simDetails: SimDetails? = null,

    @JvmField
    @Expose
    @SerializedName("tariffDetails")
    var tariffDetails: TariffDetails? = null,

    ) : BaseResponse()
