/*
 * Holds response details with correlation, provider, code and detail fields, each of which may be
 * null.
 */
package com.priteza.model

data class ReturnX(
    val correlationId: String?,
    val providerId: Int?,
    val responseCode: Int?,
    val responseDetail: String?
)
