/*
 * Loan request response whose responseCode and responseDetail fields Gson fills from matching JSON
 * keys, both staying null when absent.
 */
package com.priteza.service.responsedto

import com.google.gson.annotations.SerializedName

data class RequestLoanResponse(
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("responseDetail")
    var responseDetail: String? = null
)
