/*
 * Request body that carries only a subscriber msisdn for promo deals.
 */
package com.priteza.service.requestdto

data class GetPromoDealsRequest(
    val msisdn: String = ""
)
