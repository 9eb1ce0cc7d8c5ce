/*
 * Wraps one requestLoanResponse JSON object, starting from a default-constructed
 * RequestLoanResponse rather than null.
 */
package com.priteza.service.responsedto

import com.google.gson.annotations.SerializedName

data class EmergencyLoanReqResponse (
        @SerializedName("requestLoanResponse") var requestLoanResponse: RequestLoanResponse? = RequestLoanResponse())
