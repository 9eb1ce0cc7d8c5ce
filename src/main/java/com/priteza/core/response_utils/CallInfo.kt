/*
 * Status code and optional message, defaulting to -1 and null.
 */
package com.priteza.core.response_utils

data class CallInfo(val code: Int = -1, val msg: String? = null)
