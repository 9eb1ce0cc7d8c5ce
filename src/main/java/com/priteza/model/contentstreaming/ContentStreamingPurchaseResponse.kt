/*
 * Purchase response whose nullable fields default to 0, empty strings and a new DataX.
 */
package com.priteza.model.contentstreaming

data class ContentStreamingPurchaseResponse(
    val code: Int? = 0,
    val `data`: DataX? = DataX(),
    val message: String? = "",
    val status: String? = ""
)
