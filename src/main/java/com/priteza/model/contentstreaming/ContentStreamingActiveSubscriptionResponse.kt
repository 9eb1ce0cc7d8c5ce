/*
 * Active-subscription response whose every field is nullable yet defaults to zero, empty strings
 * or a new DataContentStreaming.
 */
package com.priteza.model.contentstreaming

data class ContentStreamingActiveSubscriptionResponse(
    val code: Int?= 0,
    val `data`: DataContentStreaming ?= DataContentStreaming(),
    val message: String?= "",
    val status: String?= ""
)
