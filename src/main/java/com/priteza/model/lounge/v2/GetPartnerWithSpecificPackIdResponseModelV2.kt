/*
 * Carries one PayloadXX, defaulting to a fresh instance, plus a status string that defaults to
 * empty.
 */
package com.priteza.model.lounge.v2

data class GetPartnerWithSpecificPackIdResponseModelV2(

    val payload: PayloadXX? = PayloadXX(),

    val status: String? = ""
)
