/*
 * Request body for the all-products call, sending one msisdn under the Moshi name "msisdn".
 */
package com.priteza.model.contentstreaming

import com.squareup.moshi.Json

data class ContentStreamingAllProductsRequestBody(
    @Json(name = "msisdn")
    var msisdn: String
)
