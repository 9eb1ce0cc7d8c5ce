/*
 * Holds a time window's start and end as strings, plus modality and an Int id; missing values fall
 * back to empty strings and 0.
 */
package com.priteza.model.superhourdeals

data class SuperHour(
    val end_date_time: String = "",
    val modality: String = "",
    val start_date_time: String = "",
    val super_hour_id: Int = 0
)
