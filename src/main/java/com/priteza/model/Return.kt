/*
 * Wraps one responseDetail string that can never be null and must be given at construction.
 */
package com.priteza.model

data class Return(
    val responseDetail: String
)
