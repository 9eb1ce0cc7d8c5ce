/*
 * Holds an optional responseDetail that defaults to an empty string, not null, when the caller
 * leaves it out.
 */
package com.priteza.model

data class ReturnXX(
    val responseDetail: String? = ""
)
