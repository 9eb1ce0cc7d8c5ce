/*
 * Request payload carrying an msisdn and a list of user interests, both defaulting to empty.
 */
package com.priteza.model.updateaccountsummary

import java.util.ArrayList

data class UpdateSummaryRequestDto(
    val msisdn: String? = "",
    val user_interests: List<String> = ArrayList()
)
