/*
 * Holds an msisdn, channel code and subscriptions; each nullable, defaulting to empty.
 */
package com.priteza.model.contentstreaming

data class DataContentStreaming(
    val channel_code: String? = "",
    val msisdn: String? = "",
    val subscriptions: List<Subscription>? = listOf()
)
