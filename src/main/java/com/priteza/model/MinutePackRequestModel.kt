/*
 * Carries a single nullable msisdn that defaults to an empty string.
 */
package com.priteza.model

data class MinutePackRequestModel(
    val msisdn: String? = ""
)
