package com.priteza.model

/**
 * A partner with its packs, as the v2 model (lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2)
 * but on this package's PayloadXX.
 */
data class GetPartnerWithSpecificPackIdResponseModel(
    val payload: PayloadXX?,
    val status: String?
)
