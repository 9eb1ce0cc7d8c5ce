/*
 * Analytics request body pairing a list of Analytic entries with one msisdn.
 */
package com.priteza.model.save_analytics_api

data class SaveAnalyticsApiRequest(
    val analytics: List<Analytic>,
    val msisdn: String
)
