/*
 * Immutable data class that wraps a single non-null reservationId string.
 */
package com.priteza.model

data class Arg0X(
    val reservationId: String
)
