package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * The terms and conditions text of a product.
 */
data class TermsConditionResponse(
    @SerializedName("data") var data: String? = null
) : BaseResponse()
