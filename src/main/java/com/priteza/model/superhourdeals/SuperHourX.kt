/*
 * Unlike SuperHour, has no start time, keeps the id as a String, and requires every field.
 */
package com.priteza.model.superhourdeals

data class SuperHourX(
    val end_date_time: String,
    val modality: String,
    val super_hour_id: String
)
