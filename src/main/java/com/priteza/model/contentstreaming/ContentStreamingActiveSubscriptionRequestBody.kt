/*
 * Request body carrying one msisdn, which Moshi writes under the JSON name "msisdn".
 */
package com.priteza.model.contentstreaming

import com.squareup.moshi.Json

data class ContentStreamingActiveSubscriptionRequestBody(
    @Json(name = "msisdn")
    var msisdn: String
)
