/*
 * Outcome of a free bundle request: a success flag and an optional message.
 */
package com.priteza.state

data class FreeBundleState(
    val isSuccess: Boolean = false,
    val message: String? = null
)
