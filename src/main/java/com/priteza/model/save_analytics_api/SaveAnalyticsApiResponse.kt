/*
 * Analytics response whose only field, name, is nullable and defaults to empty.
 */
package com.priteza.model.save_analytics_api

data class SaveAnalyticsApiResponse(
    val name: String? = ""
)
