/*
 * One analytics entry: a partner with non-null start and end Long values.
 */
package com.priteza.model.save_analytics_api

data class Analytic(
    val end: Long,
    val partner: String,
    val start: Long
)
