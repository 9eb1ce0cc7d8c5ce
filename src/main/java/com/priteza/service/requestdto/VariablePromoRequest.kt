/*
 * Body carrying a single msisdn under the Moshi key msisdn.
 */
package com.priteza.service.requestdto

import com.squareup.moshi.Json

data class VariablePromoRequest(
    @Json(name = "msisdn") var msisdn: String
)
