/*
 * Gson model for getBtlPacks: a list of pack strings, null when absent, plus the fields inherited
 * from BaseResponse.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName
import com.priteza.data.remote.usagehistory.BaseResponse

data class BtlPackResponse(

    @SerializedName("packs") val packs: List<String>? = null

):BaseResponse()
