/*
 * Promo deals response carrying cards and a status, defaulting to an empty list and false.
 */
package com.priteza.service.responsedto

data class GetPromoDealsResponse(
    val cards: List<Card> = listOf(),
    val status: Boolean = false
)
