/*
 * Pairs a nullable list of Payload items with a status string, both empty by default.
 */
package com.priteza.model.lounge.v2

data class GetLatestContentsResponseModelV2(

    val payload: List<Payload>? = listOf(),

    val status: String? = ""
)
