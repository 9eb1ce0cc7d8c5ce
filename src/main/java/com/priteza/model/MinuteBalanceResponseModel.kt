/*
 * Carries message, status and title, each nullable with an empty or false default.
 */
package com.priteza.model

data class MinuteBalanceResponseModel(
    val message: String? = "",
    val status: Boolean? = false,
    val title: String? = ""
)
