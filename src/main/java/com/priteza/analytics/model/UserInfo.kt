package com.priteza.analytics.model

/**
 * Immutable value wrapping a nullable user analytics id, compared by content.
 */
data class UserInfo(
    val userAnalyticsId: String?
)
