/*
 * Record with id, name, description, logo and position, where every field is nullable.
 */
package com.priteza.model

data class DataXX(
    val description: String?,
    val id: Int?,
    val logo: String?,
    val name: String?,
    val position: Int?
)
